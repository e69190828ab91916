/*
 * Each class below is a stateless ObjectEncoder kept as one static INSTANCE. Its encode passes the
 * value to i_2.x and never touches the context. A value of its type is therefore written as a
 * message with no fields.
 */
package app.encoding;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;

// Encoders that EncoderRegistry registers and whose messages have no known fields: each checks its
// value and writes an empty message.
final class BooleanValue implements ObjectEncoder {
    /**
     * The one instance this class makes; the class holds no state, so it can be shared.
     */
    static final BooleanValue INSTANCE = new BooleanValue();

    /**
     * The context is never used, so this value's message gets no fields at all.
     */
    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Same shape as BooleanValue: hands the value to i_2.x, then returns.
 */
final class BooleanValue2 implements ObjectEncoder {
    static final BooleanValue2 INSTANCE = new BooleanValue2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Adds nothing to the context, so its message stays empty.
 */
final class ChainBeta2 implements ObjectEncoder {
    static final ChainBeta2 INSTANCE = new ChainBeta2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Stateless; its single INSTANCE is shared by every caller.
 */
final class ChainChi0 implements ObjectEncoder {
    static final ChainChi0 INSTANCE = new ChainChi0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * No fields are written for values this encoder handles.
 */
final class ChainChi1 implements ObjectEncoder {
    static final ChainChi1 INSTANCE = new ChainChi1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * The context argument is ignored, so the output gets no fields.
 */
final class ChainDelta2 implements ObjectEncoder {
    static final ChainDelta2 INSTANCE = new ChainDelta2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * One shared INSTANCE; encode keeps nothing between calls.
 */
final class ChainEpsilon2 implements ObjectEncoder {
    static final ChainEpsilon2 INSTANCE = new ChainEpsilon2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Its encode adds no field, whatever the value holds.
 */
final class ChainEta2 implements ObjectEncoder {
    static final ChainEta2 INSTANCE = new ChainEta2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Writes an empty message; only the call to i_2.x runs.
 */
final class ChainGamma2 implements ObjectEncoder {
    static final ChainGamma2 INSTANCE = new ChainGamma2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Same shape: hands the value to i_2.x, then returns.
 */
final class ChainLambdaBaseEncoder implements ObjectEncoder {
    static final ChainLambdaBaseEncoder INSTANCE = new ChainLambdaBaseEncoder();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Adds nothing to the context, so its message stays empty.
 */
final class ChainOmega0 implements ObjectEncoder {
    static final ChainOmega0 INSTANCE = new ChainOmega0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Stateless; its single INSTANCE is shared by every caller.
 */
final class ChainOmega1 implements ObjectEncoder {
    static final ChainOmega1 INSTANCE = new ChainOmega1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * No fields are written for values this encoder handles.
 */
final class ChainOmicron0 implements ObjectEncoder {
    static final ChainOmicron0 INSTANCE = new ChainOmicron0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * The context argument is ignored, so the output gets no fields.
 */
final class ChainOmicron1 implements ObjectEncoder {
    static final ChainOmicron1 INSTANCE = new ChainOmicron1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * One shared INSTANCE; encode keeps nothing between calls.
 */
final class ChainPhi0 implements ObjectEncoder {
    static final ChainPhi0 INSTANCE = new ChainPhi0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Its encode adds no field, whatever the value holds.
 */
final class ChainPhi1 implements ObjectEncoder {
    static final ChainPhi1 INSTANCE = new ChainPhi1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Writes an empty message; only the call to i_2.x runs.
 */
final class ChainPi0 implements ObjectEncoder {
    static final ChainPi0 INSTANCE = new ChainPi0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Same shape: hands the value to i_2.x, then returns.
 */
final class ChainPi1 implements ObjectEncoder {
    static final ChainPi1 INSTANCE = new ChainPi1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Adds nothing to the context, so its message stays empty.
 */
final class ChainPsi0 implements ObjectEncoder {
    static final ChainPsi0 INSTANCE = new ChainPsi0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Stateless; its single INSTANCE is shared by every caller.
 */
final class ChainPsi1 implements ObjectEncoder {
    static final ChainPsi1 INSTANCE = new ChainPsi1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * No fields are written for values this encoder handles.
 */
final class ChainRho0 implements ObjectEncoder {
    static final ChainRho0 INSTANCE = new ChainRho0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * The context argument is ignored, so the output gets no fields.
 */
final class ChainRho1 implements ObjectEncoder {
    static final ChainRho1 INSTANCE = new ChainRho1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * One shared INSTANCE; encode keeps nothing between calls.
 */
final class ChainSigma0 implements ObjectEncoder {
    static final ChainSigma0 INSTANCE = new ChainSigma0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Its encode adds no field, whatever the value holds.
 */
final class ChainSigma1 implements ObjectEncoder {
    static final ChainSigma1 INSTANCE = new ChainSigma1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Writes an empty message; only the call to i_2.x runs.
 */
final class ChainTau0 implements ObjectEncoder {
    static final ChainTau0 INSTANCE = new ChainTau0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Same shape: hands the value to i_2.x, then returns.
 */
final class ChainTau1 implements ObjectEncoder {
    static final ChainTau1 INSTANCE = new ChainTau1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Adds nothing to the context, so its message stays empty.
 */
final class ChainTheta2 implements ObjectEncoder {
    static final ChainTheta2 INSTANCE = new ChainTheta2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Stateless; its single INSTANCE is shared by every caller.
 */
final class ChainUpsilon0 implements ObjectEncoder {
    static final ChainUpsilon0 INSTANCE = new ChainUpsilon0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * No fields are written for values this encoder handles.
 */
final class ChainUpsilon1 implements ObjectEncoder {
    static final ChainUpsilon1 INSTANCE = new ChainUpsilon1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * The context argument is ignored, so the output gets no fields.
 */
final class ChainXi0 implements ObjectEncoder {
    static final ChainXi0 INSTANCE = new ChainXi0();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * One shared INSTANCE; encode keeps nothing between calls.
 */
final class ChainXi1 implements ObjectEncoder {
    static final ChainXi1 INSTANCE = new ChainXi1();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Its encode adds no field, whatever the value holds.
 */
final class ChainZeta2 implements ObjectEncoder {
    static final ChainZeta2 INSTANCE = new ChainZeta2();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Writes an empty message; only the call to i_2.x runs.
 */
final class IndexChecks implements ObjectEncoder {
    static final IndexChecks INSTANCE = new IndexChecks();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Same shape: hands the value to i_2.x, then returns.
 */
final class LogEventEncoder implements ObjectEncoder {
    static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Adds nothing to the context, so its message stays empty.
 */
final class NumberValue implements ObjectEncoder {
    static final NumberValue INSTANCE = new NumberValue();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Stateless; its single INSTANCE is shared by every caller.
 */
final class ObjectEquals implements ObjectEncoder {
    static final ObjectEquals INSTANCE = new ObjectEquals();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * No fields are written for values this encoder handles.
 */
final class ObjectValue implements ObjectEncoder {
    static final ObjectValue INSTANCE = new ObjectValue();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * The context argument is ignored, so the output gets no fields.
 */
final class SelectorBaseEncoder implements ObjectEncoder {
    static final SelectorBaseEncoder INSTANCE = new SelectorBaseEncoder();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * One shared INSTANCE; encode keeps nothing between calls.
 */
final class Statement implements ObjectEncoder {
    static final Statement INSTANCE = new Statement();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Its encode adds no field, whatever the value holds.
 */
final class StringValue implements ObjectEncoder {
    static final StringValue INSTANCE = new StringValue();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

/**
 * Writes an empty message; only the call to i_2.x runs.
 */
final class Value implements ObjectEncoder {
    static final Value INSTANCE = new Value();

    @Override public void encode(Object value, Object context) { i_2.x(value); }
}

