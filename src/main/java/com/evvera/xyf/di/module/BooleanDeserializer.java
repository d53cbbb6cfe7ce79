/*
 * Gson deserializer turning an integer 1 into true and any other integer, such as 0 or 2, into
 * false; a JSON true fails the int read with NumberFormatException and falls back to ordinary
 * boolean parsing. A single stateless instance is shared.
 */
package com.evvera.xyf.di.module;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

final class BooleanDeserializer implements JsonDeserializer<Boolean> {

  private static final BooleanDeserializer INSTANCE = new BooleanDeserializer();

  public static JsonDeserializer<Boolean> getInstance() {
    return INSTANCE;
  }

  private BooleanDeserializer() {
  }

  @Override
  public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    Boolean deserializedValue;
    try {
      deserializedValue = (json.getAsInt() == 1);
    } catch (NumberFormatException e) {
      deserializedValue = json.getAsBoolean();
    }
    return deserializedValue;
  }
}
