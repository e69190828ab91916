/*
 * Round-trip checker for Parcelable creators. assertRoundTrips writes each sample, reads it
 * through the creator at the same index and passes both to same. same recurses through lists,
 * arrays, Bundles, Intents and public fields. A type with its own equals is judged by that alone;
 * a type with neither its own equals nor public instance fields is compared by the bytes it
 * writes.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/** Test helper: writes a value, reads it back with a creator, and compares the two field by field. */
public final class Parcels {
    private Parcels() {
    }

    /** Writes each samples[kind] with its writeToParcel, reads it with creators[kind], and checks it comes back equal. */
    public static void assertRoundTrips(Parcelable.Creator<?>[] creators, Object[] samples) {
        for (int kind = 0; kind < samples.length; kind++) {
            // A sample that is not Parcelable fails here with ClassCastException.
            Parcelable value = (Parcelable) samples[kind];
            Parcel parcel = Parcel.obtain();
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Object back = creators[kind].createFromParcel(parcel);
            String what = "kind " + kind + " (" + value.getClass().getSimpleName() + ")";
            // This checks that the creator consumed exactly the bytes writeToParcel produced, no
            // fewer and no more.
            assertEquals(what + " read to the end", parcel.dataSize(), parcel.dataPosition());
            // The parcel is recycled before the comparison; marshall obtains its own parcel when
            // it needs bytes.
            parcel.recycle();
            assertTrue(what + " came back different", same(value, back));
            Object[] array = creators[kind].newArray(2);
            // assertSame on the component type requires newArray to build an array of the sample's
            // exact class, not a supertype.
            assertSame(what, value.getClass(), array.getClass().getComponentType());
            assertEquals(2, array.length);
        }
    }

    static boolean same(Object a, Object b) {
        if (a == b || a != null && a.equals(b)) {
            return true;
        }
        if (a instanceof List && b instanceof List) {
            // Lists become arrays, so an ArrayList and another List class holding equal elements
            // still match.
            return same(((List<?>) a).toArray(), ((List<?>) b).toArray());
        }
        // Past this point both values are non-null and of one class.
        if (a == null || b == null || a.getClass() != b.getClass()) {
            return false;
        }
        if (a.getClass().isArray()) {
            int n = Array.getLength(a);
            if (n != Array.getLength(b)) {
                return false;
            }
            for (int i = 0; i < n; i++) {
                if (!same(Array.get(a, i), Array.get(b, i))) {
                    return false;
                }
            }
            return true;
        }
        // Bundle keeps Object's equals, so Bundles are compared by key set and then value by
        // value.
        if (a instanceof Bundle) {
            Bundle x = (Bundle) a;
            Bundle y = (Bundle) b;
            if (!x.keySet().equals(y.keySet())) {
                return false;
            }
            for (String key : x.keySet()) {
                if (!same(x.get(key), y.get(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Intent) {
            // filterEquals compares action, data, type, class and categories but not extras.
            return ((Intent) a).filterEquals((Intent) b);
        }
        // If the type defines its own equals and it already returned false, walking the fields
        // must not override that answer.
        if (overridesEquals(a.getClass())) {
            return false;
        }
        boolean anyField = false;
        // getFields returns public fields, inherited ones included, but no private ones; static
        // fields are skipped.
        for (Field field : a.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            anyField = true;
            try {
                if (!same(field.get(a), field.get(b))) {
                    return false;
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // No equals and no public fields (a library type): compare what it writes.
        return anyField || Arrays.equals(marshall((Parcelable) a), marshall((Parcelable) b));
    }

    private static boolean overridesEquals(Class<?> type) {
        try {
            // getMethod searches superclasses and Object always declares equals(Object), so the
            // catch is not expected to run.
            return type.getMethod("equals", Object.class).getDeclaringClass() != Object.class;
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] marshall(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
