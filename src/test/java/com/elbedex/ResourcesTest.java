/*
 * Checks under Robolectric that every constant in each nested class of R resolves to a packaged
 * resource with the matching package, type and entry name. Constants whose names start with dp_ or
 * sp_ also have their value parsed from the name and compared with the packaged dimension.
 */
package com.elbedex;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyConstantOfRNamesItsPackagedResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Passing null works because R's fields are static int constants.
                int id = field.getInt(null);
                String name = field.getName();
                assertEquals("com.elbedex:" + type.getSimpleName() + "/" + name, resources.getResourceName(id));
                if (name.matches("(dp|sp)_.*")) {
                    TypedValue value = new TypedValue();
                    resources.getValue(id, value, true);
                    // After the prefix, a leading extra underscore marks a negative and the
                    // remaining underscores become decimal points, so sp_12_5 gives 12.5 and dp__4
                    // gives -4.
                    String number = name.substring(3).replaceFirst("^_", "-").replace('_', '.');
                    String unit = name.startsWith("dp") ? "dip" : "sp";
                    // Parsing and then appending the unit normalizes the number, so 12 becomes
                    // 12.0dip, the form coerceToString produces.
                    assertEquals(name, Float.parseFloat(number) + unit, value.coerceToString());
                }
            }
        }
    }
}
