/*
 * Decides whether a Kotlin callable member is one of the builtin special properties, or overrides
 * one, using the name sets in BuiltinSpecialProperties. A cheap short-name test rejects most
 * members first. A fully qualified name match with no value parameters accepts directly. Any other
 * case recurses through the overridden members of builtin declarations.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public abstract class BuiltinOverrideUtils {
    public static boolean isBuiltinOverride(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // A simple name outside the special short-name set returns false without looking at fully
        // qualified names or overrides.
        if (!BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.getName())) {
            return false;
        }
        // A direct hit needs both a fully qualified name in the special set and an empty value
        // parameter list. A member that takes parameters falls through to the override search,
        // even when its name matches.
        if (!CollectionsKt.contains((Iterable) BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES(), DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor))
                || !callableMemberDescriptor.getValueParameters().isEmpty()) {
            // Only builtin declarations are searched further; a non-builtin member, or one that
            // overrides nothing, returns false.
            if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                return false;
            }
            Collection overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "getOverriddenDescriptors(...)");
            Iterable iterable = (Iterable) overriddenDescriptors;
            if (((Collection) iterable).isEmpty()) {
                return false;
            }
            // true as soon as any overridden member is itself a builtin override
            Iterator iterator = iterable.iterator();
            CallableMemberDescriptor overridden;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                overridden = (CallableMemberDescriptor) iterator.next();
                Intrinsics.checkNotNull(overridden);
            } while (!isBuiltinOverride(overridden));
        }
        return true;
    }
}
