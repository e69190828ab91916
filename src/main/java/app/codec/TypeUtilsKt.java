package app.codec;

import annotations.Annotations;
import annotations.EmptyAnnotations;
import annotations.ListedAnnotations;
import builtins.BuiltinNames;
import coroutines.ContextKeys;
import coroutines.DefaultJob;
import coroutines.JobHandle;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import deserialization.NameResolver;
import deserialization.TypeTable;
import errortypes.ErrorKind;
import errortypes.ErrorType;
import exceptions.CodedException;
import execution.ExecutionContext;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import jvm.FieldSignature;
import jvm.JvmProtoUtil;
import jvmproto.JvmExtensions;
import jvmproto.MethodSignature;
import jvmproto.PropertySignature;
import metadata.PropertyProto;
import naming.DescriptorNames;
import protobuf.Extension;
import protobuf.ExtensionRegistry;
import resolve.InlineClasses;
import runtime.Intrinsics;
import runtime.TypeAttributeUtils;
import scopes.MemberScope;
import signatures.MemberSignature;
import text.Strings;
import types.BaseType;
import types.FlexibleType;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;
import types.TypeFactory;
import types.UnwrappedType;

public abstract class TypeUtilsKt {

    public static DefaultJob createEmptyJob() {
        return new DefaultJob(null);
    }

    /**
     * The unwrapped form must be a SimpleType; a flexible or other form throws
     * IllegalStateException.
     */
    public static final SimpleType asSimpleType(BaseType type) {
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
     * Does nothing when the context holds no job.
     */
    public static final void cancelJob(ExecutionContext context, final CancellationException ex) {
        final JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null) {
            job.cancel(ex);
        }
    }

    /**
     * Only 1 or more is accepted; 0 and negative values throw IllegalArgumentException.
     */
    public static final void checkParallelism(final int n) {
        if (n < 1) {
            throw new IllegalArgumentException(Strings.concat("Expected positive parallelism level, but got ", n).toString());
        }
    }

    /**
     * A missing job counts as active. Only a job that is no longer active throws its cancellation
     * exception.
     */
    public static final void ensureActive(final ExecutionContext context) {
        final JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null && !job.isActive()) {
            throw job.cancellationException();
        }
    }

    /**
     * Unlike the other lookups, a missing job is an error here rather than a no-op.
     */
    public static final JobHandle requireJob(final ExecutionContext context) {
        final JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
    }

    /**
     * Returns null when the property has no signature extension. When forField is set it decides
     * alone, and the synthetic method is never tried.
     */
    public static final MemberSignature loadPropertyDescriptor(final PropertyProto proto, final NameResolver nameResolver, final TypeTable typeTable, final boolean forField, final boolean forSyntheticMethod, final boolean requireFieldFlag) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        final Extension propertySignature = JvmExtensions.propertySignature;
        Intrinsics.checkNotNullExpressionValue(propertySignature, "propertySignature");
        final PropertySignature signature = (PropertySignature) ProtoExtensions.getExtensionOrNull(proto, propertySignature);
        if (signature == null) {
            return null;
        }
        if (forField) {
            final ExtensionRegistry registry = JvmProtoUtil.EXTENSION_REGISTRY;
            final FieldSignature fieldSignature = JvmProtoUtil.fieldSignature(proto, nameResolver, typeTable, requireFieldFlag);
            // No field signature gives null and does not fall through to the synthetic method.
            if (fieldSignature == null) {
                return null;
            }
            return com.google.gson.internal.g_2.o(fieldSignature);
        }
        // Bit 0x2 of bitField must be set before syntheticMethod is read; otherwise null is
        // returned.
        if (forSyntheticMethod && (signature.bitField & 0x2) == 0x2) {
            final MethodSignature syntheticMethod = signature.syntheticMethod;
            Intrinsics.checkNotNullExpressionValue(syntheticMethod, "getSyntheticMethod(...)");
            return com.google.gson.internal.g_2.p(nameResolver, syntheticMethod);
        }
        return null;
    }

    // Bits 8 and 0x10 of the mask reset the matching flag to false.
    public static MemberSignature loadPropertyDescriptor$default(final PropertyProto proto, final NameResolver nameResolver, final TypeTable typeTable, final boolean forField, final boolean forSyntheticMethod, int mask) {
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
        // requireFieldFlag is always true here. For example, mask 0x18 passes false for both
        // flags, so the result is null.
        return loadPropertyDescriptor(proto, nameResolver, typeTable, field, syntheticMethod, true);
    }

    /**
     * A context without a job counts as active.
     */
    public static final boolean isActive(final ExecutionContext context) {
        final JobHandle job = (JobHandle) context.get(ContextKeys.JOB);
        boolean active = true;
        if (job != null) {
            active = job.isActive();
        }
        return active;
    }

    /**
     * Returns the same instance when nothing changes. With no new arguments, only the attributes
     * are replaced.
     */
    public static final SimpleType copySimpleType(final SimpleType type, final List newArguments, final TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(newArguments, "newArguments");
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        if (newArguments.isEmpty() && newAttributes == type.attributes()) {
            return type;
        }
        if (newArguments.isEmpty()) {
            return type.replaceAttributes(newAttributes);
        }
        // Error types keep their constructor, scope, kind and nullability. They take the new
        // arguments but not newAttributes.
        if (type instanceof ErrorType) {
            final ErrorType errorType = (ErrorType) type;
            String[] formatParams = errorType.formatParams;
            // The copy keeps the new error type from sharing its format array with the old one.
            formatParams = Arrays.copyOf(formatParams, formatParams.length);
            final TypeConstructor constructor = errorType.constructor;
            final MemberScope memberScope = errorType.memberScope;
            final ErrorKind kind = errorType.kind;
            final boolean nullable = errorType.nullable;
            return new ErrorType(constructor, memberScope, kind, newArguments, nullable, formatParams);
        }
        return TypeFactory.simpleType(newAttributes, type.constructor(), newArguments, type.isNullable());
    }

    /**
     * Mask bit 0x2 keeps the current annotations. The argument list is always used as given.
     */
    public static BaseType replaceAnnotations(BaseType type, final List list, Annotations newAnnotations, final int mask) {
        if ((mask & 0x2) != 0x0) {
            newAnnotations = type.annotations();
        }
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // An empty list means the arguments stay as they are. With the same annotations, the input
        // itself is returned.
        if ((list.isEmpty() || list == type.arguments()) && newAnnotations == type.annotations()) {
            return type;
        }
        // An empty ListedAnnotations is swapped for the shared EmptyAnnotations instance.
        final TypeAttributes attributes = TypeAttributeUtils.withAnnotations(type.attributes(), (newAnnotations instanceof ListedAnnotations && newAnnotations.isEmpty()) ? EmptyAnnotations.INSTANCE : newAnnotations);
        final UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            final FlexibleType flexibleType = (FlexibleType) unwrapped;
            // Both bounds are rewritten with the same arguments and attributes.
            type = TypeFactory.flexibleType(copySimpleType(flexibleType.lowerBound, list, attributes), copySimpleType(flexibleType.upperBound, list, attributes));
        }
        else {
            if (!(unwrapped instanceof SimpleType)) {
                // Any other unwrapped form throws.
                throw new CodedException(14, 0);
            }
            type = copySimpleType((SimpleType) unwrapped, list, attributes);
        }
        return type;
    }

    /**
     * Bit 0x1 keeps the current arguments and bit 0x2 the current attributes. For example, mask 3
     * on a type with no arguments returns that same instance.
     */
    public static SimpleType copySimpleTypeDefault(final SimpleType type, List arguments, TypeAttributes attributes, final int mask) {
        if ((mask & 0x1) != 0x0) {
            arguments = type.arguments();
        }
        if ((mask & 0x2) != 0x0) {
            attributes = type.attributes();
        }
        return copySimpleType(type, arguments, attributes);
    }

    /**
     * True when the classifier is an inline value class other than the special one, or when the
     * type is a value class type. A type parameter is judged by its representative upper bound,
     * recursively. A null classifier always gives false.
     */
    public static final boolean isInlineClass(final BaseType type) {
        final ClassifierDescriptor descriptor = type.constructor().declarationDescriptor();
        if (descriptor == null || (!InlineClasses.isValueClass(descriptor) || !InlineClasses.isInlineClass(descriptor) || Intrinsics.areEqual(DescriptorNames.fqName((ClassDescriptor) descriptor), BuiltinNames.SPECIAL_VALUE_CLASS)) && !InlineClasses.isValueClassType(type)) {
            final ClassifierDescriptor classifier = type.constructor().declarationDescriptor();
            TypeParameterDescriptor typeParameter;
            if (classifier instanceof TypeParameterDescriptor) {
                typeParameter = (TypeParameterDescriptor) classifier;
            }
            else {
                typeParameter = null;
            }
            if (typeParameter == null || !isInlineClass(TypeParameterUtils.representativeUpperBound(typeParameter))) {
                return false;
            }
        }
        return true;
    }
}
