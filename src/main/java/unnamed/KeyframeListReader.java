/*
 * Parses an animation property's keyframes from JSON into a list, then links neighbouring
 * keyframes. parseKeyframes reads an object, acts only on key "k", and passes each keyframe to
 * SingleKeyframeReader.read; every other key is handed to reader.M(). linkKeyframes then gives
 * each keyframe the end frame, and if missing the end value, of the one that follows.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframeListReader {
  /**
   * Holds the single name "k" at index 0, which is what case 0 below matches.
   */
  public static final JsonReader.Options keyOptions = JsonReader.Options.of("k");

  public static ArrayList parseKeyframes(com.airbnb.lottie.parser.moshi.a reader, Composition composition, float scale,
                                                   KeyframeValueReader valueFactory, boolean multiDimensional) {
    ArrayList keyframes = new ArrayList<>();

    // A string here is an expression; it only adds a warning and returns the empty list before any
    // linking, so callers can receive zero keyframes.
    if (reader.q() == JsonReader$Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.d();
    while (reader.h()) {
      switch (reader.F(keyOptions)) {
        case 0:
          if (reader.q() == JsonReader$Token.BEGIN_ARRAY) {
            reader.c();
            if (reader.q() == JsonReader$Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(SingleKeyframeReader.read(reader, composition, scale, valueFactory, false, multiDimensional));
            } else {
              // An array that does not start with a number is a list of animated keyframes, each
              // read with the animated flag set to true.
              while (reader.h()) {
                keyframes.add(
                    SingleKeyframeReader.read(reader, composition, scale, valueFactory, true, multiDimensional));
              }
            }
            reader.e();
          } else {
            // A value that is not an array is read as one static keyframe.
            keyframes.add(SingleKeyframeReader.read(reader, composition, scale, valueFactory, false, multiDimensional));
          }
          break;
        default:
          reader.M();
      }
    }
    reader.f();

    linkKeyframes(keyframes);
    return keyframes;
  }

  public static void linkKeyframes(ArrayList keyframes) {
    // Each keyframe ends where the next one starts.
    for (int i = 0, size = keyframes.size(); i < size - 1; i++) {
      KeyframeEntry keyframe = (KeyframeEntry) keyframes.get(i);
      KeyframeEntry nextKeyframe = (KeyframeEntry) keyframes.get(i + 1);
      // E.g. keyframes starting at frames 0, 12 and 30 get end frames 12 and 30; the last one is
      // not changed by this loop.
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        // A path keyframe recomputes its path once its end value has been filled in.
        if (keyframe instanceof PathKeyframeEntry) {
          ((PathKeyframeEntry) keyframe).updatePath();
        }
      }
    }
    KeyframeEntry lastKeyframe = (KeyframeEntry) keyframes.get(keyframes.size() - 1);
    // A trailing keyframe without both a start and an end value is dropped when others exist.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
