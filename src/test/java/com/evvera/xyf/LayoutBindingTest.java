package com.evvera.xyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that DataBinderMapper knows inflates through DataBindingUtil with the app theme and
 * binds to the binding class named after it, with every view field of the binding filled. A wrong
 * root tag, a missing id or tag, or a view of the wrong type makes the binding fail here. A plain
 * Application keeps App's start-up (session, network) out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyBoundLayoutInflatesToItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // The mapper's tag switch tells which layouts have a binding.
        Constructor<?> mapperConstructor = Class.forName("android.databinding.DataBinderMapper").getDeclaredConstructor();
        mapperConstructor.setAccessible(true);
        Object mapper = mapperConstructor.newInstance();
        Method getLayoutId = mapper.getClass().getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = (Integer) getLayoutId.invoke(mapper, "layout/" + name + "_0");
            if (id == 0) {
                continue;
            }
            assertEquals(name, layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            assertEquals(name, camelCase(name) + "Binding", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        assertTrue("bound " + bound, bound > 0);
    }

    private static String camelCase(String name) {
        StringBuilder builder = new StringBuilder();
        for (String part : name.split("_")) {
            builder.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return builder.toString();
    }
}
