/*
 * Checks three things about TypeToken: that it captures a generic type from an anonymous subclass,
 * that it equals a token built from a field's generic type, and that it refuses a raw subclass. A
 * fourth test checks that AccessOverride can open a private JDK field for reading.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.reflect.access.AccessOverride;
import app.reflect.token.TypeToken;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class TypeTokenTest {

    /**
     * Exists only for its declared generic type, which the first test reads back by reflection.
     */
    List<String> strings;

    @Test
    public void capturesGenericTypeAndComparesCanonically() throws Exception {
        TypeToken<List<String>> token = new TypeToken<List<String>>() {};
        assertEquals(List.class, token.getRawType());
        assertEquals("java.util.List<java.lang.String>", token.toString());
        TypeToken<?> fromField = TypeToken.of(TypeTokenTest.class.getDeclaredField("strings").getGenericType());
        assertEquals(token, fromField);
        assertEquals(token.hashCode(), fromField.hashCode());
        assertNotEquals(token, new TypeToken<Map<String, String>>() {});
    }

    @Test(expected = RuntimeException.class)
    public void rawSubclassHasNoTypeArgument() {
        // A raw anonymous subclass has no parameterized superclass, so there is no type argument
        // to capture and construction is expected to throw.
        new TypeToken() {};
    }

    @Test
    public void makesEvenModuleClosedMembersAccessible() throws Exception {
        // On JDKs with compact strings, String.value is a byte[], and a Latin-1 "abc" stores three
        // bytes in it.
        Field value = String.class.getDeclaredField("value");
        AccessOverride.getInstance().makeAccessible(value);
        assertEquals(3, ((byte[]) value.get("abc")).length);
    }
}
