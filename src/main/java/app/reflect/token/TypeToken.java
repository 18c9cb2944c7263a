/*
 * Holds a generic Type at runtime, taken either from the type argument of an anonymous subclass or
 * from a Type passed to of. The type is canonicalized through Gson's helpers, and its raw class
 * and hash are cached in final fields. Two tokens are equal when their canonical types are,
 * however each was built.
 */
package app.reflect.token;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    final int hashCode;
    final Type runtimeType;
    final Class<? super T> rawType;

    protected TypeToken() {
        // getClass() is the anonymous subclass: for new TypeToken<List<String>>() {} the
        // superclass argument is List<String>, so rawType becomes List.
        this.runtimeType = extractTypeArgument(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
        this.hashCode = this.runtimeType.hashCode();
    }

    // Reads the first type argument of the generic superclass of the given class.
    static Type extractTypeArgument(Class<?> clazz) {
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (!(genericSuperclass instanceof Class)) {
            return $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        }
        // Reached when the subclass extends a raw TypeToken, whose generic superclass is a plain
        // Class.
        throw new RuntimeException("Missing type parameter.");
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.runtimeType;
    }

    public final boolean equals(Object o) {
        return o instanceof TypeToken &&
                $Gson$Types.equals(this.runtimeType, ((TypeToken) o).runtimeType);
    }

    public final int hashCode() {
        return this.hashCode;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.runtimeType);
    }

    public static <T> TypeToken<T> of(Class<T> type) {
        return new TypeToken(type);
    }

    public static TypeToken<?> of(Type type) {
        return new TypeToken(type);
    }

    TypeToken(Type type) {
        // A null type is rejected here, before canonicalizing.
        $Gson$Preconditions.checkNotNull(type);
        this.runtimeType = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
        this.hashCode = this.runtimeType.hashCode();
    }
}
