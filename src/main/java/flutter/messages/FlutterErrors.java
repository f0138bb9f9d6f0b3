/*
 * Converts between Java objects and the maps that Flutter's StandardMessageCodec carries over a
 * platform channel. buildErrorMap turns a Throwable into a map with message, code and details
 * keys. EnableMessage and EnabledMessage each copy one Boolean to and from a single-key map.
 * EnableMessageCodec tags each of them with its own type byte so it can be rebuilt on read.
 */
package flutter.messages;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FlutterErrors {
  public static Map<String, Object> buildErrorMap(Throwable throwable) {
    Map<String, Object> errorMap = new HashMap<>();
    // message comes from toString, while code is just the simple class name, e.g.
    // "IllegalStateException"; details is always null.
    errorMap.put("message", throwable.toString());
    errorMap.put("code", throwable.getClass().getSimpleName());
    errorMap.put("details", null);
    return errorMap;
  }




  public static Map wrapError(Throwable exception) {
    return buildErrorMap(exception);
  }

  public static class EnableMessage {
    public Boolean enable;
    public Boolean getEnable() {
      return enable;
    }

    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("enable", enable);
      return toMapResult;
    }
    public static EnableMessage fromMap(Map<String, Object> map) {
      EnableMessage fromMapResult = new EnableMessage();
      Object enable = map.get("enable");
      // A missing key leaves enable null, and a non-Boolean value makes the cast throw
      // ClassCastException.
      fromMapResult.enable = (Boolean)enable;
      return fromMapResult;
    }
  }

  public static class EnabledMessage {
    public Boolean enabled;

    public void setEnabled(Boolean setterArg) {
      this.enabled = setterArg;
    }

    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("enabled", enabled);
      return toMapResult;
    }
    public static EnabledMessage fromMap(Map<String, Object> map) {
      EnabledMessage fromMapResult = new EnabledMessage();
      Object enabled = map.get("enabled");
      fromMapResult.enabled = (Boolean)enabled;
      return fromMapResult;
    }
  }
  public static class EnableMessageCodec extends StandardMessageCodec {
    public static final EnableMessageCodec INSTANCE = new EnableMessageCodec();
    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
      switch (type) {
        // Java bytes are signed, so the tag 128 that writeValue writes is matched here as
        // (byte)128. The map after the tag is decoded by readValue and then rebuilt by fromMap.
        // Tags 128 and 129 must stay paired with writeValue.
        case (byte)128:   
          return EnabledMessage.fromMap((Map<String, Object>) readValue(buffer));
        
        case (byte)129:   
          return EnableMessage.fromMap((Map<String, Object>) readValue(buffer));
        
        default:        
          return super.readValueOfType(type, buffer);
        
      }
    }
    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value)     {
      if (value instanceof EnabledMessage) {
        // Writes the tag byte, then the map through writeValue, which falls through to the
        // standard codec.
        stream.write(128);
        writeValue(stream, ((EnabledMessage) value).toMap());
      } else 
      if (value instanceof EnableMessage) {
        stream.write(129);
        writeValue(stream, ((EnableMessage) value).toMap());
      } else 
{
        super.writeValue(stream, value);
      }
    }
  }

  
  public interface EnableApi {
    EnabledMessage isEnabled();
  
    void setEnable(EnableMessage arg);
  }
}
