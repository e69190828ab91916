/*
 * Static helpers: Set equality and hashing, filtered set views that merge predicates,
 * binomial-based counting of width combinations, Android attribute lookups that prefer AppCompat
 * resolution, and close or rethrow helpers for throwables. filterSet uses asPair to merge
 * conditions, countCombinations builds every term from binomial, and closeQuietly passes errors up
 * through sneakyRethrow. The methods keep no state between calls.
 */
package app.codec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import cache.CachedValue;
import com.google.common.base.Predicate;
import conditions.AndCondition;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.ReflectProperties;
import sets.BaseSet;
import sets.FilteredCollection;
import sets.FilteredSet;
import sets.FilteredSortedSet;
import sets.SetPair;

public abstract class CommonUtils {
    public static CachedValue cachedValue;

	
	public static void logDebug(final Exception exception, final String format, final Object... args) {
        // The message is only formatted; nothing is written out.
        if(Log.isLoggable("Vision", Log.ERROR)) {
            if(Log.isLoggable("Vision", Log.DEBUG)) {
                // Formatting still runs, so a bad format or missing arguments throws
                // IllegalFormatException.
                String.format(format, args);
                return;
            }

            final String s = String.format(format, args);
            new StringBuilder(s.length() + 2 + String.valueOf(exception).length());
        }

        return;
    }
    
    /**
     * Returns true for the same instance, or for a Set of equal size all of whose elements this
     * set contains. A NullPointerException or ClassCastException from containsAll means not equal.
     */
    public static <E> boolean setEquals(Set<E> thisSet, Object files) {
        if(thisSet == files) {
            return true;
        }

        if(!(files instanceof Set)) {
            return false;
        }

        try {
            Set<?> other = (Set<?>)files;
            return thisSet.size() == other.size() && thisSet.containsAll(other);
        }
        catch(NullPointerException | ClassCastException v2) {
            return false;
        }
    }

    /**
     * Only first is null-checked here, and the order is kept as first, then second.
     */
    public static AndCondition asPair(Predicate first, Predicate second) {
        Objects.requireNonNull(first);
        return new AndCondition(Arrays.asList(first, second));
    }
    
    /**
     * Null elements count as 0 and int overflow wraps, which matches the Set.hashCode contract
     * whatever the iteration order.
     */
    public static <E> int setHashCode(Set<E> thisSet) {
        Iterator<E> iterator = thisSet.iterator();
        int sum = 0;
        while(iterator.hasNext()) {
            E item = iterator.next();
            sum += (item == null ? 0 : item.hashCode());
        }

        return sum;
    }
    
    public static boolean isLargeFontScale(Context context) {
        // A scale of 1.3 returns true, and 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
    
    /**
     * Any other throwable, including null, returns normally so the caller can handle it.
     */
    public static void rethrowFatal(Throwable throwable) {
        if(throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError)throwable);
        }

        if(throwable instanceof ThreadDeath) {
            throw ((ThreadDeath)throwable);
        }

        if(throwable instanceof LinkageError) {
            throw ((LinkageError)throwable);
        }
    }
    
    /**
     * Each step multiplies and then divides, so r is always a whole binomial and every division is
     * exact. For binomial(5,2), k becomes 3 and small becomes 2, then r = 5/1 = 5 and then 20/2 =
     * 10. When k is 0, n, or above n, the result is 1. The running product must fit in an int.
     */
    public static int binomial(int n, int k){
        int small = n - k;
        if (small > k) {
            int val = small; small = k; k = val;
        }
        /*
          multiply n * (n-1) * ... down to the larger of k and n-k,
          dividing by 1, 2, ... along the way
        */
        int r = 1;
        int d = 1;
        while (n > k) {
            r *= n; n--;
            if (d <= small) {
                r /= d; d++;
            }
        }
        /*
          divide by what is left of the smaller factorial
        */
        while (d <= small) {
            r = r / d;
            d++;
        }
        return r;
    }
    // Sums, element by element, the width combinations that have a smaller width at that element.
    public static int countCombinations(int[] counts, int limit, boolean flag
    ) {
        // count is the remaining total width, and rest is the part that the later elements share.
        int count = 0;
        for (int i = 0; i < counts.length; i++) {
            count += counts[i];
        }
        int result = 0;
        int used = 0;
        // The last element's width is forced by the others, so it is not enumerated. Example:
        // counts {2,1} with limit 8 gives a total of 3. At i=0, j=1 gives rest 2 and term
        // binomial(1,0) = 1, so the result is 1. With limit 1 that term drops to 0, since 2
        // exceeds the limit.
        for (int i = 0; i < counts.length - 1; i++) {
            // Bit i is set for the j=1 pass and cleared after each pass. So used is 0 only on
            // passes with j >= 2, and only when every earlier element had width 2 or more.
            used |= (1 << i);
            int j = 1;
            for (; j < counts[i]; j++) {
                int rest = count - j;
                // Counts the splits of rest among the remaining m = length-i-1 elements, each at
                // least 1 wide.
                int term = binomial(rest - 1, counts.length - i - 2);
                if (flag && (used == 0) && (rest  - (counts.length - i - 1) >= (counts.length - i - 1))) {
                    // Removes the splits in which all m remaining elements are at least 2 wide,
                    // which is possible only when rest >= 2m.
                    term -= binomial(rest - (counts.length - i), counts.length - i - 2);
                }
                if ((counts.length - i - 1) > 1) {
                    int term2 = 0;
                    // Counts the splits that give one element a width k above limit, then
                    // multiplies by m for the choice of which element that is.
                    for (int k = rest - (counts.length - i - 2); k > limit; k--) {
                        term2 += binomial(rest - k - 1, counts.length - i - 3);
                    }
                    term -= (counts.length - i - 1) * term2;
                }
                else {
                    // With one element left, its width is exactly rest, and that split is dropped
                    // if rest is over limit.
                    if (rest > limit)
                        term--;
                }
                result += term;
                used &= ~(1 << i);
            }
            // j now equals counts[i], or 1 if counts[i] is below 1.
            count -= j;

        }
        return result;
    }
    
    public static SetPair newSetPair(BaseSet n, BaseSet n2) {
        if (n == null)
            throw new NullPointerException("set1");
        if (n2 == null)
            throw new NullPointerException("set2");
        return new SetPair(n, n2);
    }
    
    public static ReflectProperties.LazySoftVal lazySoft(Function0 r) {
      if (r == null) {
         throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
      }

      return new ReflectProperties.LazySoftVal(null, r);
   }
    
    /**
     * A FilteredSet input is unwrapped and its condition is merged with predicate, old condition
     * first, so filters never nest. Sorted input stays sorted through FilteredSortedSet. A null
     * set fails in requireNonNull.
     */
    public static FilteredSet filterSet(final Set set, final Predicate predicate) {
        if(set instanceof SortedSet) {
            final SortedSet sortedSet = (SortedSet) set;
            if(sortedSet instanceof FilteredSet) {
                final FilteredCollection filtered = ((FilteredSet)sortedSet);
                final AndCondition combined = CommonUtils.asPair(filtered.condition, predicate);
                return new FilteredSortedSet((SortedSet) filtered.unfiltered, combined);
            }

            return new FilteredSortedSet(Objects.requireNonNull(sortedSet), predicate);
        }

        if(set instanceof FilteredSet) {
            final FilteredCollection filtered = ((FilteredSet)set);
            final AndCondition combined = CommonUtils.asPair(filtered.condition, predicate);
            return new FilteredSet((Set) filtered.unfiltered, combined);
        }

        return new FilteredSet(Objects.requireNonNull(set), predicate);
    }
    
    /**
     * Falls back to the TypedArray's own value when the attribute is missing, when its resource id
     * is 0, or when AppCompat returns null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attr, int index) {
        int colorRes;
        if (attr.hasValue(index) && (colorRes = attr.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context,colorRes);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return attr.getColorStateList(index);
    }
    
    public static ColorStateList readColorStateList (Context c, TintTypedArray a, int index
    ) {
            if (a.hasValue(index)) {
                int resId = a.getResourceId(index, 0);
                if (resId != 0) {
                    ColorStateList value = AppCompatResources.getColorStateList(c, resId);
                    if (value != null) {
                        return value;
                    }
                }
            }
            return a.getColorStateList(index);
        }
        
   /**
    * Uses the same fallback order as the color lookups.
    */
   public static Drawable readDrawable(Context context, TypedArray attr, int index) {
        int resId;
        if (attr.hasValue(index) && (resId = attr.getResourceId(index, 0)) != 0) {
            Drawable tint = AppCompatResources.getDrawable(context, resId);
            if (tint != null) {
                return tint;
            }
        }
        return attr.getDrawable(index);
    }
   
   /**
    * Without a cause, close errors propagate. With a cause, they are added to it as suppressed so
    * the cause stays primary. A null closeable is ignored.
    */
   public static final void closeQuietly(java.io.Closeable closeable, Throwable cause) {
	    try {
	      if (closeable != null) {
	         if (cause == null) {
	            closeable.close();
	         } else {
	            try {
	               closeable.close();
	            } catch (Throwable closeError) {
	            	cause.addSuppressed(closeError);
	            }
	         }
	      }

	   } catch (Throwable error) {
	      throw sneakyRethrow(error);
	   }
	}

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // T is erased, so the cast never fails and checked throwables escape undeclared.
      throw (T) thrown;
   }
}
