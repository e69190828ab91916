/*
 * Maps model classes to their ObjectEncoder singletons and also acts as a datatransport
 * Transformer that passes byte arrays through. configure takes a caller's EncoderConfig and binds
 * each value class to one encoder's INSTANCE. Naming each INSTANCE also runs that encoder class's
 * static initializer, so descriptor chains such as FiveStepDescriptor's are built here at the
 * latest. apply only casts its argument to byte[], so payloads must already be encoded when they
 * reach it. The class has no instance fields, so DEFAULT, FALLBACK and the lazily made instance
 * all behave the same.
 */
package app.encoding;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.android.datatransport.Transformer;

public final class EncoderRegistry implements Transformer {
    /**
     * Built in the static initializer with the no-arg constructor, so it exists as soon as the
     * class has initialized.
     */
    public static final EncoderRegistry DEFAULT;
    /**
     * A second object built the same way as DEFAULT. With no instance fields in the class, it
     * differs from DEFAULT only by identity.
     */
    public static final EncoderRegistry FALLBACK;
    /**
     * Null until getInstance first runs, then holds the object made by the int constructor.
     * getInstance returns nothing, so callers read this field after calling it.
     */
    public static EncoderRegistry instance;

    // The argument is ignored.
    public EncoderRegistry(int i) {}

    // Lazily creates the shared instance.
    public static synchronized void getInstance() {
        // The method is static synchronized, so this check runs under the class lock and
        // concurrent first calls create only one object. Later calls find the field non-null and
        // leave it unchanged.
        if (instance == null) {
            instance = new EncoderRegistry(0);
        }

    }

    /**
     * Each call binds the exact class literal given to one encoder singleton on the same builder,
     * and the builder's return value is ignored. Reading each INSTANCE field forces that encoder
     * class to initialize, so its static block runs here if it has not already run. An exception
     * thrown in such a block would come out of this call as an ExceptionInInitializerError.
     */
    public void configure(EncoderConfig builder) {
        builder.registerEncoder(Message.class, MessageEncoder.INSTANCE);
        // Encoders are chosen by what is written here, not from the class name. LogRecordHolder
        // goes to MediaInfo. DetailedInfo, ContentInfo, Hit, Flags, Contour, ItemSource and
        // ItemView below are also paired with encoders whose names differ from theirs.
        builder.registerEncoder(LogRecordHolder.class, MediaInfo.INSTANCE);
        builder.registerEncoder(ChainEncoder7BRecord.class, ChainEncoder7B.INSTANCE);
        builder.registerEncoder(ChainEncoder4CRecord.class, ChainEncoder4C.INSTANCE);
        builder.registerEncoder(DetailedInfo.class, ChainEncoder9A.INSTANCE);
        builder.registerEncoder(ChainEncoder4DRecord.class, ChainEncoder4D.INSTANCE);
        builder.registerEncoder(ChainNu0Record.class, ChainNu0.INSTANCE);
        builder.registerEncoder(ChainMu0Record.class, ChainMu0.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainMRecord.class, ProtoEncoderChainM.INSTANCE);
        builder.registerEncoder(ChainEncoder2ARecord.class, ChainEncoder2A.INSTANCE);
        builder.registerEncoder(ChainLambda0Record.class, ChainLambda0.INSTANCE);
        builder.registerEncoder(ContentInfo.class, ChainKappa0.INSTANCE);
        builder.registerEncoder(NumberValueRecord.class, NumberValue.INSTANCE);
        // SixStepDescriptorThree's static block chains six ChainBuilder steps tagged 1 to 6 for
        // this record type.
        builder.registerEncoder(SixStepDescriptorThreeRecord.class, SixStepDescriptorThree.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainDRecord.class, ProtoEncoderChainD.INSTANCE);
        // SixStepDescriptorTwo builds the same six-step chain, tags 1 to 6, as the other six-step
        // descriptors.
        builder.registerEncoder(SixStepDescriptorTwoRecord.class, SixStepDescriptorTwo.INSTANCE);
        builder.registerEncoder(ChainAlpha1Record.class, ChainAlpha1.INSTANCE);
        builder.registerEncoder(ChainXi0Record.class, ChainXi0.INSTANCE);
        builder.registerEncoder(ChainOmicron0Record.class, ChainOmicron0.INSTANCE);
        builder.registerEncoder(ChainPi0Record.class, ChainPi0.INSTANCE);
        builder.registerEncoder(ChainRho0Record.class, ChainRho0.INSTANCE);
        builder.registerEncoder(ChainLambdaBase.class, ChainLambdaBaseEncoder.INSTANCE);
        builder.registerEncoder(ChainSigma0Record.class, ChainSigma0.INSTANCE);
        builder.registerEncoder(ChainIota1Record.class, ChainIota1.INSTANCE);
        builder.registerEncoder(ChainMu1Record.class, ChainMu1.INSTANCE);
        builder.registerEncoder(ChainLambda1Record.class, ChainLambda1.INSTANCE);
        builder.registerEncoder(ChainKappa1Record.class, ChainKappa1.INSTANCE);
        builder.registerEncoder(ProtoEncoderConfigCRecord.class, ProtoEncoderConfigC.INSTANCE);
        // SixStepDescriptorOne's static block tags six builders, 1 to 6, when this line first
        // touches INSTANCE.
        builder.registerEncoder(SixStepDescriptorOneRecord.class, SixStepDescriptorOne.INSTANCE);
        // ImmutableBase, not a record named after the descriptor, is bound to FiveStepDescriptor,
        // whose chain uses tags 1 to 5.
        builder.registerEncoder(ImmutableBase.class, FiveStepDescriptor.INSTANCE);
        // FourStepDescriptorOne's chain stops at tag 4.
        builder.registerEncoder(FourStepDescriptorOneRecord.class, FourStepDescriptorOne.INSTANCE);
        builder.registerEncoder(ChainTau0Record.class, ChainTau0.INSTANCE);
        // SixStepDescriptorFour uses the six-tag chain, 1 to 6.
        builder.registerEncoder(SixStepDescriptorFourRecord.class, SixStepDescriptorFour.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainARecord.class, ProtoEncoderChainA.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainERecord.class, ProtoEncoderChainE.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainHRecord.class, ProtoEncoderChainH.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainKRecord.class, ProtoEncoderChainK.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainNRecord.class, ProtoEncoderChainN.INSTANCE);
        builder.registerEncoder(SchemaChain4BRecord.class, SchemaChain4B.INSTANCE);
        builder.registerEncoder(ChainEncoder3ARecord.class, ChainEncoder3A.INSTANCE);
        builder.registerEncoder(SchemaChain1ERecord.class, SchemaChain1E.INSTANCE);
        builder.registerEncoder(SchemaChain2BRecord.class, SchemaChain2B.INSTANCE);
        builder.registerEncoder(SchemaChain1FRecord.class, SchemaChain1F.INSTANCE);
        builder.registerEncoder(ChainUpsilon0Record.class, ChainUpsilon0.INSTANCE);
        builder.registerEncoder(ChainPhi0Record.class, ChainPhi0.INSTANCE);
        builder.registerEncoder(ChainChi0Record.class, ChainChi0.INSTANCE);
        builder.registerEncoder(ChainPsi0Record.class, ChainPsi0.INSTANCE);
        builder.registerEncoder(ChainOmega0Record.class, ChainOmega0.INSTANCE);
        builder.registerEncoder(ChainBeta1Record.class, ChainBeta1.INSTANCE);
        builder.registerEncoder(ChainAlpha0Record.class, ChainAlpha0.INSTANCE);
        builder.registerEncoder(ChainEpsilon1Record.class, ChainEpsilon1.INSTANCE);
        builder.registerEncoder(ChainBeta0Record.class, ChainBeta0.INSTANCE);
        builder.registerEncoder(ChainGamma0Record.class, ChainGamma0.INSTANCE);
        builder.registerEncoder(ChainDelta0Record.class, ChainDelta0.INSTANCE);
        builder.registerEncoder(ChainEpsilon0Record.class, ChainEpsilon0.INSTANCE);
        builder.registerEncoder(ChainZeta0Record.class, ChainZeta0.INSTANCE);
        builder.registerEncoder(ChainEncoder1CRecord.class, ChainEncoder1C.INSTANCE);
        builder.registerEncoder(ChainZeta1Record.class, ChainZeta1.INSTANCE);
        builder.registerEncoder(ChainEta1Record.class, ChainEta1.INSTANCE);
        builder.registerEncoder(ChainTheta1Record.class, ChainTheta1.INSTANCE);
        builder.registerEncoder(SchemaChain3ARecord.class, SchemaChain3A.INSTANCE);
        builder.registerEncoder(SchemaChain3DRecord.class, SchemaChain3D.INSTANCE);
        builder.registerEncoder(SchemaChain4ARecord.class, SchemaChain4A.INSTANCE);
        builder.registerEncoder(SchemaChain6Record.class, SchemaChain6.INSTANCE);
        builder.registerEncoder(SchemaChain3ERecord.class, SchemaChain3E.INSTANCE);
        builder.registerEncoder(SchemaChain5Record.class, SchemaChain5.INSTANCE);
        // ThreeStepDescriptorThree tags three builders, 1 to 3.
        builder.registerEncoder(ThreeStepDescriptorThreeRecord.class, ThreeStepDescriptorThree.INSTANCE);
        // SixStepDescriptorFive uses the six-tag chain, 1 to 6.
        builder.registerEncoder(SixStepDescriptorFiveRecord.class, SixStepDescriptorFive.INSTANCE);
        builder.registerEncoder(ProtoEncoderConfigARecord.class, ProtoEncoderConfigA.INSTANCE);
        builder.registerEncoder(ChainXi1Record.class, ChainXi1.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainLRecord.class, ProtoEncoderChainL.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainORecord.class, ProtoEncoderChainO.INSTANCE);
        // Only two imports are present, so ObjectEquals and IndexChecks here resolve within
        // app.encoding. They are not the app.codec.IndexChecks that ImmutableSubList imports.
        builder.registerEncoder(ItemSource.class, ObjectEquals.INSTANCE);
        builder.registerEncoder(ItemView.class, IndexChecks.INSTANCE);
        builder.registerEncoder(ChainEncoder3ERecord.class, ChainEncoder3E.INSTANCE);
        builder.registerEncoder(ChainEncoder5BRecord.class, ChainEncoder5B.INSTANCE);
        builder.registerEncoder(Hit.class, ChainEncoder3B.INSTANCE);
        builder.registerEncoder(ChainEncoder4ARecord.class, ChainEncoder4A.INSTANCE);
        builder.registerEncoder(ChainEncoder3DRecord.class, ChainEncoder3D.INSTANCE);
        builder.registerEncoder(ChainEncoder4BRecord.class, ChainEncoder4B.INSTANCE);
        builder.registerEncoder(ChainEncoder12ARecord.class, ChainEncoder12A.INSTANCE);
        builder.registerEncoder(SchemaChain10Record.class, SchemaChain10.INSTANCE);
        builder.registerEncoder(ChainOmicron1Record.class, ChainOmicron1.INSTANCE);
        builder.registerEncoder(ChainPi1Record.class, ChainPi1.INSTANCE);
        // SevenStepDescriptor has the longest chain shown, with tags 1 to 7.
        builder.registerEncoder(SevenStepDescriptorRecord.class, SevenStepDescriptor.INSTANCE);
        builder.registerEncoder(ChainEncoder7ARecord.class, ChainEncoder7A.INSTANCE);
        builder.registerEncoder(ChainEncoder3CRecord.class, ChainEncoder3C.INSTANCE);
        builder.registerEncoder(ChainEncoder2BRecord.class, ChainEncoder2B.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainPRecord.class, ProtoEncoderChainP.INSTANCE);
        builder.registerEncoder(ChainRho1Record.class, ChainRho1.INSTANCE);
        builder.registerEncoder(ChainAlpha2Record.class, ChainAlpha2.INSTANCE);
        builder.registerEncoder(ChainSigma1Record.class, ChainSigma1.INSTANCE);
        builder.registerEncoder(Flags.class, ChainEncoder5A.INSTANCE);
        builder.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        builder.registerEncoder(ChainEncoder1ARecord.class, ChainEncoder1A.INSTANCE);
        builder.registerEncoder(ChainTau1Record.class, ChainTau1.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainGRecord.class, ProtoEncoderChainG.INSTANCE);
        builder.registerEncoder(ChainUpsilon1Record.class, ChainUpsilon1.INSTANCE);
        builder.registerEncoder(ProtoEncoderConfigBRecord.class, ProtoEncoderConfigB.INSTANCE);
        builder.registerEncoder(SchemaChain2ARecord.class, SchemaChain2A.INSTANCE);
        builder.registerEncoder(SchemaChain1CRecord.class, SchemaChain1C.INSTANCE);
        builder.registerEncoder(SchemaChain1ARecord.class, SchemaChain1A.INSTANCE);
        builder.registerEncoder(SchemaChain1DRecord.class, SchemaChain1D.INSTANCE);
        builder.registerEncoder(ChainPhi1Record.class, ChainPhi1.INSTANCE);
        builder.registerEncoder(ChainEncoder2CRecord.class, ChainEncoder2C.INSTANCE);
        builder.registerEncoder(SchemaChain7Record.class, SchemaChain7.INSTANCE);
        builder.registerEncoder(ChainChi1Record.class, ChainChi1.INSTANCE);
        builder.registerEncoder(ChainPsi1Record.class, ChainPsi1.INSTANCE);
        builder.registerEncoder(ChainOmega1Record.class, ChainOmega1.INSTANCE);
        builder.registerEncoder(ChainBeta2Record.class, ChainBeta2.INSTANCE);
        builder.registerEncoder(ChainIota0Record.class, ChainIota0.INSTANCE);
        builder.registerEncoder(ChainTheta0Record.class, ChainTheta0.INSTANCE);
        builder.registerEncoder(ChainEta0Record.class, ChainEta0.INSTANCE);
        builder.registerEncoder(ChainGamma2Record.class, ChainGamma2.INSTANCE);
        builder.registerEncoder(BooleanValue2Record.class, BooleanValue2.INSTANCE);
        builder.registerEncoder(ValueRecord.class, Value.INSTANCE);
        // ThreeStepDescriptorOne and ThreeStepDescriptorTwo, on the next line, both tag 1 to 3.
        builder.registerEncoder(ThreeStepDescriptorOneRecord.class, ThreeStepDescriptorOne.INSTANCE);
        builder.registerEncoder(ThreeStepDescriptorTwoRecord.class, ThreeStepDescriptorTwo.INSTANCE);
        builder.registerEncoder(BooleanValueRecord.class, BooleanValue.INSTANCE);
        builder.registerEncoder(ObjectValueRecord.class, ObjectValue.INSTANCE);
        builder.registerEncoder(ChainGamma1Record.class, ChainGamma1.INSTANCE);
        builder.registerEncoder(ChainDelta1Record.class, ChainDelta1.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainBRecord.class, ProtoEncoderChainB.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainCRecord.class, ProtoEncoderChainC.INSTANCE);
        builder.registerEncoder(ChainDelta2Record.class, ChainDelta2.INSTANCE);
        builder.registerEncoder(ChainEncoder1BRecord.class, ChainEncoder1B.INSTANCE);
        builder.registerEncoder(ChainEpsilon2Record.class, ChainEpsilon2.INSTANCE);
        builder.registerEncoder(ChainZeta2Record.class, ChainZeta2.INSTANCE);
        builder.registerEncoder(ChainNu1Record.class, ChainNu1.INSTANCE);
        builder.registerEncoder(Contour.class, SchemaChain1B.INSTANCE);
        builder.registerEncoder(SchemaChain3BRecord.class, SchemaChain3B.INSTANCE);
        builder.registerEncoder(SchemaChain3CRecord.class, SchemaChain3C.INSTANCE);
        builder.registerEncoder(SelectorBase.class, SelectorBaseEncoder.INSTANCE);
        builder.registerEncoder(ChainEta2Record.class, ChainEta2.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainJRecord.class, ProtoEncoderChainJ.INSTANCE);
        // OneStepDescriptor builds a single step with tag 1 and then passes it straight to i_2.z.
        builder.registerEncoder(OneStepDescriptorRecord.class, OneStepDescriptor.INSTANCE);
        builder.registerEncoder(StatementRecord.class, Statement.INSTANCE);
        builder.registerEncoder(StringValueRecord.class, StringValue.INSTANCE);
        builder.registerEncoder(ChainTheta2Record.class, ChainTheta2.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainFRecord.class, ProtoEncoderChainF.INSTANCE);
        builder.registerEncoder(ProtoEncoderChainIRecord.class, ProtoEncoderChainI.INSTANCE);
    }

    /**
     * Satisfies the Transformer contract by returning the input unchanged. A null input returns
     * null, and any input that is not a byte array throws ClassCastException. No copy is made, so
     * caller and receiver share the same array.
     */
    @Override
    public Object apply(Object bytes) {
        return (byte[]) bytes;
    }

    /**
     * Used only by the static initializer below. Like the int constructor, it sets nothing.
     */
    public EncoderRegistry() {}

    static {
        // Runs during class initialization, before any outside code can enter getInstance or read
        // these fields, so outside readers find both set.
        DEFAULT = new EncoderRegistry();
        FALLBACK = new EncoderRegistry();
    }
}
