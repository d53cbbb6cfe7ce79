/*
 * Builds objects by reflection and reads declared fields. newInstanceWithDeps tries the
 * no-argument constructor first; otherwise it builds the constructor arguments recursively, using
 * depInjected as the list of classes currently under construction.
 */
package com.evvera.xyf.utils.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import timber.log.Timber;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

/**
 * 反射工具类
 *
 */
public final class ReflectUtils {
  public static Object newInstanceWithDeps(Class cls, @NonNull List depInjected) {
    Object instance = null;
    try {
      instance = cls.newInstance();
      return instance;
    } catch (Exception e) {
      // cls stays in depInjected while its arguments are built, and a constructor is chosen only
      // if none of its parameter types is in that list, which stops cycles. With A(B) and B(A), B
      // finds no usable constructor and returns null, so A is built with a null argument. The
      // first such constructor in getDeclaredConstructors order is taken, and that order is
      // unspecified.
      depInjected.add(cls);

      Constructor targetCons = null;
      for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
        boolean parametersUnContained = true;

        for (Class clazz : constructor.getParameterTypes()) {
          if (depInjected.contains(clazz)) {
            parametersUnContained = false;
            break;
          }
        }
        if (parametersUnContained) {
          targetCons = constructor;
          break;
        }
      }

      if (targetCons != null) {
        try {
          targetCons.setAccessible(true);
          Class[] clzArr = targetCons.getParameterTypes();
          Object[] objArr = new Object[clzArr.length];
          for (int index = 0; index < clzArr.length; index++) {
            objArr[index] = newInstanceWithDeps(clzArr[index], depInjected);
          }
          try {
            instance = (Object) targetCons.newInstance(objArr);
            return instance;
          } catch (Exception ex) {
            //do nothing
          }
        } finally {
          depInjected.remove(cls);
        }
      } else {
        depInjected.remove(cls);
      }
    }
    return instance;
  }

  @Nullable
  public static <T> T getFieldValue(@NonNull Object object, @NonNull Class cls, String name) {
    T result = null;
    try {
      // getDeclaredField sees only fields declared on cls itself, not inherited ones; any failure
      // is logged and gives null.
      Field field = cls.getDeclaredField(name);
      field.setAccessible(true);
      result = (T) field.get(object);
    } catch (Exception e) {
      Timber.e(e);
    }
    return result;
  }
}
