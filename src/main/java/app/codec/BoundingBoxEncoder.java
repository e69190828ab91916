/*
 * Encodes a BoundingBoxModel through the Firebase encoders API as a message with five fields:
 * xMin, yMin, xMax, yMax and confidenceScore. A static initializer builds one FieldDescriptor per
 * field, tagged 1 through 5. encode then adds those descriptors to the ObjectEncoderContext in
 * that same order. The class keeps no per-call state, so the single INSTANCE is shared.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;
import util.ChainBuilder;

public final class BoundingBoxEncoder implements ObjectEncoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor xMinKey;
    public static final FieldDescriptor yMinKey;
    public static final FieldDescriptor xMaxKey;
    public static final FieldDescriptor yMaxKey;
    public static final FieldDescriptor confidenceScoreKey;

    static {
        // Each descriptor follows the same steps. A fresh ChainBuilder gets its tag set to the
        // field number. Its build result is passed with ProtoMessage.class to i_2.q, and the
        // returned map is then looked up under that class.
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        HashMap classMap = i_2.q(ProtoMessage.class, builder.build());
        // The descriptor keeps the annotation that the class map holds.
        xMinKey = FieldDescriptor.builder("xMin").withProperty((Protobuf) classMap.get(ProtoMessage.class)).build();
        ChainBuilder builder2 = new ChainBuilder(10);
        builder2.tag = 2;
        HashMap classMap2 = i_2.q(ProtoMessage.class, builder2.build());
        yMinKey = FieldDescriptor.builder("yMin").withProperty((Protobuf) classMap2.get(ProtoMessage.class)).build();
        ChainBuilder builder3 = new ChainBuilder(10);
        builder3.tag = 3;
        HashMap classMap3 = i_2.q(ProtoMessage.class, builder3.build());
        xMaxKey = FieldDescriptor.builder("xMax").withProperty((Protobuf) classMap3.get(ProtoMessage.class)).build();
        ChainBuilder builder4 = new ChainBuilder(10);
        builder4.tag = 4;
        HashMap classMap4 = i_2.q(ProtoMessage.class, builder4.build());
        yMaxKey = FieldDescriptor.builder("yMax").withProperty((Protobuf) classMap4.get(ProtoMessage.class)).build();
        ChainBuilder builder5 = new ChainBuilder(10);
        builder5.tag = 5;
        HashMap classMap5 = i_2.q(ProtoMessage.class, builder5.build());
        confidenceScoreKey = FieldDescriptor.builder("confidenceScore").withProperty((Protobuf) classMap5.get(ProtoMessage.class)).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BoundingBoxModel boundingBoxModel = (BoundingBoxModel) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Each getClass call dereferences the model, so a null value fails with
        // NullPointerException before anything reaches the context.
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
