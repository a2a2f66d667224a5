/*
 * A Map.forEach callback that fills a Jackson serializer hash table: each TypeKey and serializer
 * pair is put at the front of the bucket chosen by masking the key's hash.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ser.impl.ReadOnlyClassToSerializerMap;
import com.fasterxml.jackson.databind.util.TypeKey;

import java.util.function.BiConsumer;

public final class SerializerTableFiller implements BiConsumer {
  public final SerializerEntry[] buckets;
  public final ReadOnlyClassToSerializerMap map;

  public SerializerTableFiller(ReadOnlyClassToSerializerMap map, SerializerEntry[] buckets) {
    this.map = map;
    this.buckets = buckets;
  }

  @Override
  public final void accept(Object keyObject, Object valueObject) {
    TypeKey key = (TypeKey) keyObject;
    JsonSerializer jsonSerializer = (JsonSerializer) valueObject;
    // The index ranges from 0 to mask, so the buckets array must be at least mask + 1 long.
    int mask = this.map.oOooooo;
    int index = key.hashCode() & mask;
    SerializerEntry[] bucketArray = this.buckets;
    // The new entry links to the current bucket head, so colliding keys form a chain with the
    // latest entry first.
    bucketArray[index] = new SerializerEntry(bucketArray[index], key, jsonSerializer);
  }
}
