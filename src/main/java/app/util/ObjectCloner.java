/*
 * Copies an object by serializing it into memory and reading it back. Every object reachable from
 * source must be Serializable, or writeObject throws NotSerializableException.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 深拷贝：经序列化再读回，得到与原对象互不影响的副本
 */
public final class ObjectCloner {

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T deepCopy(T source) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(source);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            // Transient fields come back with their default values, not the source's values.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Checked failures are rethrown unchecked, so callers see an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
