/*
 * Plain JUnit tests for the kotlin-reflect type helpers in CoreUtils, TypeUtilsKt and
 * BuiltinOverrideUtils, and for the coroutine job helpers in TypeUtilsKt. typeOf turns a Java
 * class into the KotlinType of its simple type. builtinOverride finds a named member property
 * through kotlin-reflect and asks whether its descriptor is a built-in override.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.UInt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.KClassifierImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlinx.coroutines.Job;
import org.junit.Test;

/** The kotlin-reflect type helpers and the coroutine job helpers. */
public class KotlinHelpersTest {

  private static KotlinType typeOf(Class<?> type) {
    KClassifierImpl classifier = (KClassifierImpl) Reflection.getOrCreateKotlinClass(type);
    return CoreUtils.createSimpleType(classifier, false).getType();
  }

  @Test
  public void simpleTypesOfClassesWithoutParameters() {
    KotlinType string = typeOf(String.class);
    assertEquals("String", string.toString());
    // Helpers with nothing to change give back the same instance: asSimpleType here, and
    // replaceAnnotations below with no arguments and empty annotations.
    assertSame(string, TypeUtilsKt.asSimpleType(string));
    assertFalse(TypeUtilsKt.isInlineClass(string));
    assertTrue(TypeUtilsKt.isInlineClass(typeOf(UInt.class)));
    assertSame(string, TypeUtilsKt.replaceAnnotations(string, List.of(), Annotations.Companion.getEMPTY(), 0));
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> CoreUtils.createSimpleType((KClassifierImpl) Reflection.getOrCreateKotlinClass(List.class), false));
    assertEquals("Class declares 1 type parameters, but 0 were provided.", e.getMessage());
  }

  private static boolean builtinOverride(Class<?> owner, String property) {
    for (Object member : kotlin.reflect.full.KClasses.getMemberProperties(Reflection.getOrCreateKotlinClass(owner))) {
      kotlin.reflect.jvm.internal.KPropertyImpl impl = (kotlin.reflect.jvm.internal.KPropertyImpl) member;
      if (impl.getName().equals(property)) {
        return BuiltinOverrideUtils.isBuiltinOverride(impl.getDescriptor());
      }
    }
    // Fails when the owner has no member property of that name.
    throw new AssertionError(property);
  }

  @Test
  public void specialBuiltinPropertiesAndTheirOverrides() {
    assertTrue(builtinOverride(java.util.Collection.class, "size"));
    assertTrue(builtinOverride(java.util.List.class, "size"));
    assertFalse(builtinOverride(kotlin.Pair.class, "first"));
  }

  @Test
  public void jobHelpersReadTheContextsJob() {
    Job job = TypeUtilsKt.createEmptyJob();
    // A Job is itself a coroutine context element, so it serves as the context holding that job.
    CoroutineContext context = job;
    // With no job in the context, isActive is true and ensureActive passes, while requireJob
    // throws.
    assertTrue(TypeUtilsKt.isActive(EmptyCoroutineContext.INSTANCE));
    TypeUtilsKt.ensureActive(EmptyCoroutineContext.INSTANCE);
    assertThrows(IllegalStateException.class, () -> TypeUtilsKt.requireJob(EmptyCoroutineContext.INSTANCE));
    assertSame(job, TypeUtilsKt.requireJob(context));
    TypeUtilsKt.cancelJob(context, new CancellationException("stop"));
    assertFalse(TypeUtilsKt.isActive(context));
    // After cancelling, ensureActive throws a CancellationException carrying the cause's message.
    CancellationException e = assertThrows(CancellationException.class, () -> TypeUtilsKt.ensureActive(context));
    assertEquals("stop", e.getMessage());
    assertThrows(IllegalArgumentException.class, () -> TypeUtilsKt.checkParallelism(0));
  }
}
