/*
 * Plain object implementing the Protobuf annotation interface with a fixed tag and IntEncoding.
 * Because equals accepts any Protobuf, it can match annotation instances obtained by reflection as
 * well as other objects of this class.
 */
package app.encoding;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufAnnotation(int i, IntEncoding intEncoding) {
        this.tag = i;
        this.intEncoding = intEncoding;
    }

    /**
     * Reports the Protobuf annotation as the annotation type, not this class.
     */
    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobufAnnotation = (Protobuf) obj;
        // intEncoding must be non-null here, or equals throws NullPointerException.
        return this.tag == protobufAnnotation.tag()
                && this.intEncoding.equals(protobufAnnotation.intEncoding());
    }

    @Override
    public final int hashCode() {
        // Each member hash is XORed with its own constant and the two results are added, wrapping
        // on overflow; with tag 1 the first term is 14552423.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        // For tag 3 the text reads @com.google.firebase.encoders.proto.Protobuf(tag=3,
        // intEncoding=...), with the enum's own toString in place of the dots.
        return "@com.google.firebase.encoders.proto.Protobuf" +
                "(tag=" +
                this.tag +
                ", intEncoding=" +
                this.intEncoding +
                ')';
    }
}
