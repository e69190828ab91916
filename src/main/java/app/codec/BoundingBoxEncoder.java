package app.codec;

import androidx.recyclerview.widget.EncoderUtils;
import encoders.ConfigurableEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;
import maps.MapUtils;
import util.ChainBuilder;

public final class BoundingBoxEncoder implements ConfigurableEncoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor xMinKey;
    public static final FieldDescriptor yMinKey;
    public static final FieldDescriptor xMaxKey;
    public static final FieldDescriptor yMaxKey;
    public static final FieldDescriptor confidenceScoreKey;

    static {
        // Each descriptor gets a fresh builder, with tags 1 to 5 in field order. So the five
        // fields stay independent rather than nested like the level encoders.
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        HashMap classMap = EncoderUtils.classMap(ProtoMessage.class, builder.build());
        // The class map is passed through MapUtils.immutableCopy before the descriptor takes it.
        xMinKey = new FieldDescriptor("xMin", MapUtils.immutableCopy(classMap));
        ChainBuilder builder2 = new ChainBuilder(10);
        builder2.tag = 2;
        HashMap classMap2 = EncoderUtils.classMap(ProtoMessage.class, builder2.build());
        yMinKey = new FieldDescriptor("yMin", MapUtils.immutableCopy(classMap2));
        ChainBuilder builder3 = new ChainBuilder(10);
        builder3.tag = 3;
        HashMap classMap3 = EncoderUtils.classMap(ProtoMessage.class, builder3.build());
        xMaxKey = new FieldDescriptor("xMax", MapUtils.immutableCopy(classMap3));
        ChainBuilder builder4 = new ChainBuilder(10);
        builder4.tag = 4;
        HashMap classMap4 = EncoderUtils.classMap(ProtoMessage.class, builder4.build());
        yMaxKey = new FieldDescriptor("yMax", MapUtils.immutableCopy(classMap4));
        ChainBuilder builder5 = new ChainBuilder(10);
        builder5.tag = 5;
        HashMap classMap5 = EncoderUtils.classMap(ProtoMessage.class, builder5.build());
        confidenceScoreKey = new FieldDescriptor("confidenceScore", MapUtils.immutableCopy(classMap5));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Throws ClassCastException for any value that is not a BoundingBoxModel.
        BoundingBoxModel boundingBoxModel = (BoundingBoxModel) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Each getClass call throws NullPointerException on a null model before anything reaches
        // the context.
        boundingBoxModel.getClass();
        boundingBoxModel.getClass();
        boundingBoxModel.getClass();
        boundingBoxModel.getClass();
        boundingBoxModel.getClass();
        // Fields are added in the same order as their tags, 1 through 5.
        objectEncoderContext.add(xMinKey, null);
        objectEncoderContext.add(yMinKey, null);
        objectEncoderContext.add(xMaxKey, null);
        objectEncoderContext.add(yMaxKey, null);
        objectEncoderContext.add(confidenceScoreKey, null);
    }
}
