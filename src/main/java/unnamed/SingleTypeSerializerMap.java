/*
 * A PropertySerializerMap holding exactly one class-to-serializer mapping. Adding another mapping
 * returns a new TwoTypeSerializerMap carrying both, and leaves this one unchanged.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;

public final class SingleTypeSerializerMap extends PropertySerializerMap {
  public final Class keyType;
  public final JsonSerializer serializer;

  public SingleTypeSerializerMap(PropertySerializerMap propertySerializerMap, Class cls, JsonSerializer jsonSerializer) {
    super(propertySerializerMap);
    this.keyType = cls;
    this.serializer = jsonSerializer;
  }

  @Override
  public final PropertySerializerMap newWith(Class cls, JsonSerializer jsonSerializer) {
    return new TwoTypeSerializerMap(this, this.keyType, this.serializer, cls, jsonSerializer);
  }

  @Override
  public final JsonSerializer serializerFor(Class cls) {
    // The match is by identity, so a subclass of keyType gets null, not keyType's serializer.
    if (cls == this.keyType) {
      return this.serializer;
    }
    return null;
  }
}
