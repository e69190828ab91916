/*
 * Static helpers of unrelated kinds that share no fields: a RenderScript blur that writes its
 * result back into the given bitmap, a precondition check and a lenient %s formatter, builders of
 * ComponentSpec entries for LibraryEntry, coroutine creation and interception over the Kotlin
 * continuation classes, a reflection routine that builds a KTypeImpl for a classifier without type
 * arguments, entry-set map equality, and two hash mixers. No method depends on another having been
 * called first, so they can be used in any order.
 */
package app.codec;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import collections.CollectionsHelper;
import kotlin.collections.EmptyList;
import components.ComponentBuilder;
import components.ComponentSpec;
import components.Dependency;
import components.InstanceFactory;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutinestart.ContextStarter;
import coroutinestart.RestrictedStarter;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import libinfo.EntryExtractor;
import libinfo.EntryFactory;
import libinfo.LibraryEntry;
import mappings.VarianceSwitch;
import kotlin.reflect.jvm.internal.KClassifierImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KVariance;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declared abstract and holding only static methods, so it is used without creating instances.
 */
public abstract class CoreUtils {

    /**
     * Blurs the bitmap in place: the pixels are copied into an input allocation, the intrinsic
     * blur writes into an output allocation of the same type, and the output is copied back over
     * the bitmap. The locals start as null so the finally block releases only what was created
     * before any step threw.
     */
    public static void blurBitmap(Context context, Bitmap bitmap, int radius) {

        RenderScript rs = null;
        Allocation rsInput = null;
        Allocation rsOutput = null;
        ScriptIntrinsicBlur script = null;

        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            rsInput = Allocation.createFromBitmap(rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            rsOutput = Allocation.createTyped(rs, rsInput.getType());

            // U8_4 is a four-channel 8-bit element, which matches ARGB_8888 bitmaps.
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(rsInput);
            // The platform accepts radii above 0 and up to 25; other values make setRadius throw,
            // and the finally block still runs its cleanup.
            script.setRadius(radius);
            script.forEach(rsOutput);
            rsOutput.copyTo(bitmap);
        } finally {
            if (rs != null) {
                RenderScript.releaseAllContexts();
            }
            if (rsInput != null) {
                rsInput.destroy();
            }
            if (rsOutput != null) {
                rsOutput.destroy();
            }
            if (script != null) {
                script.destroy();
            }
        }
    }

    /**
     * The message is formatted only when the check fails, so passing args costs nothing extra on
     * success; a format string that does not match the args throws from String.format instead of
     * raising the IllegalStateException.
     */
    public static void checkState(boolean expression, String format, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * Each call builds a fresh LibraryEntry from the name and version up front and wraps that
     * object in an InstanceFactory, so nothing is built from dependencies here, unlike
     * createComponentWithContext.
     */
    public static ComponentSpec createComponent(String name, String version) {
        LibraryEntry entry = new LibraryEntry(name, version);
        ComponentBuilder builder = ComponentSpec.builder(LibraryEntry.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(0, entry);
        return builder.build();
    }

    /**
     * Chooses the continuation that starts block. A block that is itself a BaseContinuationImpl
     * creates its own continuation from receiver and completion; any other lambda is wrapped in
     * RestrictedStarter when the completion's context is the EmptyCoroutineContext singleton,
     * compared by identity, and in ContextStarter otherwise. A null block or completion throws
     * before any wrapping happens.
     */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation intercepted;
        if (block instanceof BaseContinuationImpl) {
            intercepted = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            intercepted = context == EmptyCoroutineContext.INSTANCE
                    ? new RestrictedStarter(receiver, completion, block)
                    : new ContextStarter(completion, context, block, receiver);
        }
        return intercepted;
    }

    /**
     * Builds a non-generic KTypeImpl from a classifier: it needs a descriptor, rejects classifiers
     * that declare type parameters, and asks KotlinTypeFactory for a simple type with empty
     * attributes and the given nullability.
     */
    public static final KTypeImpl createSimpleType(KClassifierImpl type, boolean isMarkedNullable) {
        // The arguments start as the empty list, so the parameter check below passes only for
        // classifiers with zero type parameters, and the projection list stays empty.
        Iterable arguments = EmptyList.INSTANCE;
        ClassifierDescriptor descriptor = type.getDescriptor();
        if (descriptor == null) {
            String message = "Cannot create type for an unsupported classifier: " + type + " ("
                    + String.valueOf(KClassifierImpl.class) + ")";
            throw new KotlinReflectionInternalError(message);
        }
        TypeConstructor constructor = descriptor.getTypeConstructor();
        Intrinsics.checkNotNullExpressionValue(constructor, "getTypeConstructor(...)");
        List parameterList = constructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameterList, "getParameters(...)");
        // Example: a classifier declaring two parameters fails with "Class declares 2 type
        // parameters, but 0 were provided."
        if (parameterList.size() != 0) {
            String message = "Class declares " + parameterList.size() + " type parameters, but 0 were provided.";
            throw new IllegalArgumentException(message);
        }
        TypeAttributes attributes = TypeAttributes.Companion.getEmpty();
        List typeParameters = constructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "getParameters(...)");
        int itemCount = CollectionsHelper.collectionSizeOrDefault(arguments);
        ArrayList projections = new ArrayList<>(itemCount);
        Iterator iterator = arguments.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            KotlinType type2 = null;
            if (!hasNext) {
                break;
            }
            Object obj = iterator.next();
            int itemIndex = index + 1;
            // index counts up from 0; a negative value can only come from int overflow, which is
            // reported before the parameter list is indexed.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            KTypeProjection argument = (KTypeProjection) obj;
            KTypeImpl argumentType = (KTypeImpl) argument.getType();
            if (argumentType != null) {
                type2 = argumentType.getType();
            }
            KVariance conversionAction = argument.getVariance();
            // Maps the argument's variance to its branch; -1 means a star projection
            int variance = conversionAction == null ? -1 : VarianceSwitch.ORDINAL_CASES[conversionAction.ordinal()];
            TypeProjection projection;
            // A star projection takes its parameter from the same position in the constructor's
            // parameters, so arguments must line up with parameter order; the other three branches
            // need the argument to carry a type, which checkNotNull enforces.
            if (variance == -1) {
                Object obj2 = typeParameters.get(index);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                TypeParameterDescriptor param = (TypeParameterDescriptor) obj2;
                projection = new StarProjectionImpl(param);
            } else if (variance == 1) {
                Variance varianceIndex = Variance.INVARIANT;
                Intrinsics.checkNotNull(type2);
                projection = new TypeProjectionImpl(varianceIndex, type2);
            } else if (variance == 2) {
                Variance varianceIndex = Variance.IN_VARIANCE;
                Intrinsics.checkNotNull(type2);
                projection = new TypeProjectionImpl(varianceIndex, type2);
            } else {
                if (variance != 3) {
                    // Any mapped value other than -1, 1, 2 or 3 ends here.
                    throw new NoWhenBranchMatchedException();
                }
                Variance varianceIndex = Variance.OUT_VARIANCE;
                Intrinsics.checkNotNull(type2);
                projection = new TypeProjectionImpl(varianceIndex, type2);
            }
            projections.add(projection);
            index = itemIndex;
        }
        // isMarkedNullable decides whether the result is the plain or the nullable form of the
        // type.
        SimpleType attribute = KotlinTypeFactory.simpleType(attributes, constructor, projections, isMarkedNullable);
        return new KTypeImpl(attribute, null);
    }

    /**
     * Returns true for the same reference, false for null or any non-Map, and otherwise compares
     * entry sets, so a HashMap and a TreeMap both holding {a=1} are equal, while {a=1} and {a=2}
     * are not.
     */
    public static boolean mapEquals(Map map, Object obj) {
        boolean result = true;
        if (map != obj) {
            if (obj instanceof Map) {
                Map map2 = (Map) obj;
                if (map.entrySet().equals(map2.entrySet())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * No entry is built here: the spec declares a dependency on Context, and an EntryFactory
     * combining str with the extractor supplies the entry, instead of a fixed name and version.
     */
    public static ComponentSpec createComponentWithContext(String str, EntryExtractor factory) {
        ComponentBuilder builder = ComponentSpec.builder(LibraryEntry.class);
        builder.type = 1;
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = new EntryFactory(str, factory);
        return builder.build();
    }

    /**
     * Returns the intercepted form of a ContinuationImpl when it provides one; any other
     * continuation, or a ContinuationImpl whose intercepted() yields null, comes back unchanged.
     */
    public static Continuation intercept(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl cVar;
        if (continuation instanceof ContinuationImpl) {
            cVar = (ContinuationImpl) continuation;
        } else {
            cVar = null;
        }
        if (cVar != null) {
            Continuation res = cVar.intercepted();
            if (res != null) {
                continuation = res;
            }
        }
        return continuation;
    }

    // MurmurHash3 mixing step
    public static int hashInt(int value) {
        // Both multiplications run in long and are cast back to int, which keeps the low 32 bits
        // exactly as wrapping int multiplication would; an input of 0 maps to 0.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * Uses the same mixing as hashInt on the object's hashCode; null counts as hash 0, so it mixes
     * to 0 like any object whose hashCode is 0.
     */
    public static int hashObject(Object obj) {
        return (int) (Integer.rotateLeft((int) ((obj == null ? 0 : obj.hashCode()) * -862048943L), 15) * 461845907L);
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets
    public static String formatLenient(String template, Object... args) {
        // Example: template "x=%s" with args 1 and 2 gives "x=1 [2]", and "%s-%s" with the single
        // arg 1 gives "1-%s".
        int i2 = 0;
        int argIndex = 0;
        int argsLength;
        while (true) {
            argsLength = args.length;
            if (argIndex >= argsLength) {
                break;
            }
            // Each argument is replaced in the caller's array by its string form, so the varargs
            // array is modified; null becomes the text "null".
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String str = String.join("", arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
                    arg = String.join("", "<", str, " threw ", e.getClass().getName(), ">");
                }
            }
            args[argIndex] = arg;
            argIndex++;
        }
        // The capacity allows 16 characters per argument; the builder still grows if that is too
        // short.
        StringBuilder t = new StringBuilder(template.length() + argsLength * 16);
        int templateStart = 0;
        int length;
        while (true) {
            length = args.length;
            // Stops when either the arguments or the placeholders run out, leaving i2 at the first
            // unused argument.
            if (i2 >= length) {
                break;
            }
            int a10 = template.indexOf("%s", templateStart);
            if (a10 == -1) {
                break;
            }
            t.append(template, templateStart, a10);
            t.append(args[i2]);
            templateStart = a10 + 2;
            i2++;
        }
        // Copies the template tail after the last filled placeholder, including any further %s
        // that got no argument.
        t.append(template, templateStart, template.length());
        if (i2 < length) {
            t.append(" [");
            t.append(args[i2]);
            for (int i3 = i2 + 1; i3 < args.length; i3++) {
                t.append(", ");
                t.append(args[i3]);
            }
            t.append(']');
        }
        return t.toString();
    }
}
