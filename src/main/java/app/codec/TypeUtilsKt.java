/*
 * Stateless helpers of two kinds. Coroutine helpers look up the Job stored under Job.Key in a
 * CoroutineContext. Kotlin reflection helpers unwrap, copy or re-annotate KotlinType values and
 * read JVM property signatures from metadata. Methods taking a mask replace an argument with a
 * default for each set bit before calling the full method. copySimpleType is the core that
 * replaceAnnotations and copySimpleTypeDefault build on.
 */
package app.codec;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public abstract class TypeUtilsKt {

    /**
     * The job is given null, so it has no parent job.
     */
    public static JobImpl createEmptyJob() {
        return new JobImpl(null);
    }

    /**
     * The type is unwrapped first, so a wrapper around a simple type is accepted, while a type
     * that unwraps to a FlexibleType leads to IllegalStateException.
     */
    public static final SimpleType asSimpleType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        SimpleType simpleType;
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof SimpleType) {
            simpleType = (SimpleType) unwrapped;
        } else {
            simpleType = null;
        }
        if (simpleType != null) {
            return simpleType;
        }
        throw new IllegalStateException(("This is should be simple type: " + type).toString());
    }

    /**
     * A context without a Job is left as it is and nothing is thrown.
     */
    public static final void cancelJob(CoroutineContext context, final CancellationException ex) {
        final Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(ex);
        }
    }

    /**
     * Only levels of 1 or more pass. 0 or a negative value such as -3 throws
     * IllegalArgumentException naming the value.
     */
    public static final void checkParallelism(final int n) {
        if (n < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + n);
        }
    }

    /**
     * When a Job is present and no longer active, its own cancellation exception is thrown. A
     * context with no Job always passes.
     */
    public static final void ensureActive(final CoroutineContext context) {
        final Job job = (Job) context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final Job requireJob(final CoroutineContext context) {
        final Job job = (Job) context.get(Job.Key);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
    }

    /**
     * Reads the JvmPropertySignature extension from the proto and returns null if it is absent.
     * forField is checked first; when it is set, the result comes from the field signature that
     * JvmProtoBufUtil derives, with requireFieldFlag passed through, and the synthetic-method path
     * is never reached. With both flags false, null is returned even when a signature exists.
     */
    public static final MemberSignature loadPropertyDescriptor(final ProtoBuf.Property proto, final NameResolver nameResolver, final TypeTable typeTable, final boolean forField, final boolean forSyntheticMethod, final boolean requireFieldFlag) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        final GeneratedMessageLite.GeneratedExtension propertySignature = JvmProtoBuf.propertySignature;
        Intrinsics.checkNotNullExpressionValue(propertySignature, "propertySignature");
        final JvmProtoBuf.JvmPropertySignature signature = (JvmProtoBuf.JvmPropertySignature) ProtoBufUtilKt.getExtensionOrNull(proto, propertySignature);
        if (signature == null) {
            return null;
        }
        if (forField) {
            final ExtensionRegistryLite registry = JvmProtoBufUtil.INSTANCE.getEXTENSION_REGISTRY();
            final JvmMemberSignature.Field fieldSignature = JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireFieldFlag);
            // A missing field signature gives null rather than falling back to the synthetic
            // method.
            if (fieldSignature == null) {
                return null;
            }
            return MemberSignature.Companion.fromJvmMemberSignature(fieldSignature);
        }
        // Bit 0x2 of the signature's fields (a synthetic method) must be set before syntheticMethod is
        // read; otherwise null is returned.
        if (forSyntheticMethod && signature.hasSyntheticMethod()) {
            final JvmProtoBuf.JvmMethodSignature syntheticMethod = signature.getSyntheticMethod();
            Intrinsics.checkNotNullExpressionValue(syntheticMethod, "getSyntheticMethod(...)");
            return MemberSignature.Companion.fromMethod(nameResolver, syntheticMethod);
        }
        return null;
    }

    // Bits 8 and 0x10 of the mask reset the matching flag to false.
    public static MemberSignature loadPropertyDescriptor$default(final ProtoBuf.Property proto, final NameResolver nameResolver, final TypeTable typeTable, final boolean forField, final boolean forSyntheticMethod, int mask) {
        // requireFieldFlag is always passed as true. Example: mask 0x18 clears both flags, so
        // loadPropertyDescriptor runs with false and false and returns null.
        boolean field;
        if ((mask & 0x8) != 0) {
            field = false;
        } else {
            field = forField;
        }
        boolean syntheticMethod;
        if ((mask & 0x10) != 0) {
            syntheticMethod = false;
        } else {
            syntheticMethod = forSyntheticMethod;
        }
        return loadPropertyDescriptor(proto, nameResolver, typeTable, field, syntheticMethod, true);
    }

    /**
     * A context with no Job counts as active, so the result is true unless a Job is present and
     * reports that it is not active.
     */
    public static final boolean isActive(final CoroutineContext context) {
        final Job job = (Job) context.get(Job.Key);
        boolean active = true;
        if (job != null) {
            active = job.isActive();
        }
        return active;
    }

    /**
     * Has four cases. With no new arguments and the identical attributes object, the type itself
     * is returned. With no new arguments, only the attributes are replaced, so an empty list keeps
     * the current arguments rather than clearing them. Error types take the new arguments alone.
     * Any other type is rebuilt by KotlinTypeFactory, keeping its constructor and nullability.
     */
    public static final SimpleType copySimpleType(final SimpleType type, final List newArguments, final TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(newArguments, "newArguments");
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        if (newArguments.isEmpty() && newAttributes == type.getAttributes()) {
            return type;
        }
        if (newArguments.isEmpty()) {
            return type.replaceAttributes(newAttributes);
        }
        // Error types keep their constructor, scope, kind, nullability and a copy of their format
        // parameters. They take the new arguments but not newAttributes.
        if (type instanceof ErrorType) {
            final ErrorType errorType = (ErrorType) type;
            return errorType.replaceArguments(newArguments);
        }
        return KotlinTypeFactory.simpleType(newAttributes, type.getConstructor(), newArguments, type.isMarkedNullable());
    }

    /**
     * Bit 0x2 of mask keeps the type's current annotations; list has no default and is used as
     * given.
     */
    public static KotlinType replaceAnnotations(KotlinType type, final List list, Annotations newAnnotations, final int mask) {
        if ((mask & 0x2) != 0x0) {
            newAnnotations = type.getAnnotations();
        }
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // The same instance comes back when the list is empty or is the very list the type holds,
        // and the annotations object is identical.
        if ((list.isEmpty() || list == type.getArguments()) && newAnnotations == type.getAnnotations()) {
            return type;
        }
        // An empty AnnotationsImpl is swapped for the shared Annotations EMPTY value before going
        // into the attributes.
        final TypeAttributes attributes = TypeAttributesKt.replaceAnnotations(type.getAttributes(), (newAnnotations instanceof AnnotationsImpl && newAnnotations.isEmpty()) ? Annotations.Companion.getEMPTY() : newAnnotations);
        final UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            final FlexibleType flexibleType = (FlexibleType) unwrapped;
            // A flexible type has both bounds copied with the same arguments and attributes, then
            // is rebuilt as a flexible type from them.
            type = KotlinTypeFactory.flexibleType(copySimpleType(flexibleType.getLowerBound(), list, attributes), copySimpleType(flexibleType.getUpperBound(), list, attributes));
        }
        else {
            if (!(unwrapped instanceof SimpleType)) {
                // Any unwrapped kind other than flexible or simple throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            type = copySimpleType((SimpleType) unwrapped, list, attributes);
        }
        return type;
    }

    /**
     * Bit 0x1 keeps the type's own arguments and bit 0x2 keeps its attributes. Example: mask 3 on
     * a type without arguments returns that same instance. On a type with arguments,
     * copySimpleType passes its shortcuts and produces a new type instead of the original.
     */
    public static SimpleType copySimpleTypeDefault(final SimpleType type, List arguments, TypeAttributes attributes, final int mask) {
        if ((mask & 0x1) != 0x0) {
            arguments = type.getArguments();
        }
        if ((mask & 0x2) != 0x0) {
            attributes = type.getAttributes();
        }
        return copySimpleType(type, arguments, attributes);
    }

    /**
     * Returns true when the classifier is both a value class and an inline class other than the
     * one named by StandardNames.RESULT_FQ_NAME, or when a classifier exists and isValueClassType
     * accepts the type. Otherwise a type parameter takes the answer of its representative upper
     * bound, so a parameter bounded by an inline class counts. A missing classifier or any other
     * classifier gives false.
     */
    public static final boolean isInlineClass(final KotlinType type) {
        final ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor == null || (!InlineClassesUtilsKt.isValueClass(descriptor) || !InlineClassesUtilsKt.isInlineClass(descriptor) || Intrinsics.areEqual(DescriptorUtilsKt.getFqNameSafe((ClassDescriptor) descriptor), StandardNames.RESULT_FQ_NAME)) && !InlineClassesUtilsKt.isValueClassType(type)) {
            final ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptor typeParameter;
            if (classifier instanceof TypeParameterDescriptor) {
                typeParameter = (TypeParameterDescriptor) classifier;
            }
            else {
                typeParameter = null;
            }
            if (typeParameter == null || !isInlineClass(kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.getRepresentativeUpperBound(typeParameter))) {
                return false;
            }
        }
        return true;
    }
}
