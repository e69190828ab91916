package app.codec;

import builtins.BuiltinSpecialMembers;
import descriptors.CallableMember;
import iterables.IterableUtils;
import java.util.Collection;
import java.util.Iterator;
import nullcheck.NullChecks;
import resolve.DescriptorNames;
import signatures.BuiltinSignatures;

public abstract class BuiltinOverrideUtils {
    /**
     * True when the name is a special builtin method name and either the member is a parameterless
     * member of a listed class, or it is overridable and some member it overrides is itself a
     * builtin override, checked recursively up the override chain.
     */
    public static boolean isBuiltinOverride(CallableMember callableMemberDescriptor) {
        NullChecks.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        if (!BuiltinSpecialMembers.methodNames.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        // A parameterless member of a listed class skips this block and returns true without
        // looking at overrides.
        if (!IterableUtils.contains((Iterable) BuiltinSpecialMembers.classNames, DescriptorNames.fqName(callableMemberDescriptor))
                || !callableMemberDescriptor.getValueParameters().isEmpty()) {
            if (!BuiltinSignatures.isOverridable(callableMemberDescriptor)) {
                return false;
            }
            Collection overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
            NullChecks.checkNotNullExpressionValue(overriddenDescriptors, "getOverriddenDescriptors(...)");
            Iterable iterable = (Iterable) overriddenDescriptors;
            // With nothing overridden there is no chain to follow, so the result is false.
            if (((Collection) iterable).isEmpty()) {
                return false;
            }
            // true as soon as any overridden member is itself a builtin override
            Iterator iterator = iterable.iterator();
            CallableMember overridden;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                overridden = (CallableMember) iterator.next();
                NullChecks.checkNotNull(overridden);
            } while (!isBuiltinOverride(overridden));
        }
        return true;
    }
}
