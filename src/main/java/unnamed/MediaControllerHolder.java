package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cydetia.model.libbase.http.ApiException;
import com.cydetia.model.libbase.http.BaseResponse;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.ByteString;

/**
 * One class in several roles chosen by kind, where first and second mean something different in
 * each. With kind 0 they hold a Messenger and a Bundle, with kind 1 the names and their encoded
 * options, with kind 3 a name and version. convert reads first and second as the Gson instance and
 * adapter; construct reads first as a Class.
 */
public final class MediaControllerHolder implements Converter, InstanceCreator {
    public final int kind;
    public Object first;
    public Object second;

    public MediaControllerHolder(IBinder iBinder, Bundle bundle) {
        this.kind = 0;
        this.first = new Messenger(iBinder);
        this.second = bundle;
    }

    public MediaControllerHolder() {
        this.kind = 3;
    }

    /**
     * Pre-encodes every name as a quoted, escaped JSON string, one buffer pass per name. The input
     * array is cloned, so later changes by the caller don't reach this holder.
     */
    public static MediaControllerHolder of(String... strings) {
        ByteString[] byteStrings = new ByteString[strings.length];
        okio.a buffer = new okio.a();
        for (int i = 0; i < strings.length; i++) {
            String str = strings[i];
            String[] replacements = com.airbnb.lottie.parser.moshi.a.e;
            // write the name as a quoted and escaped JSON string
            buffer.T(34);
            int length = str.length();
            int last = 0;
            for (int index = 0; index < length; index++) {
                char c = str.charAt(index);
                // Chars below 128 use the lookup table, where null means the char needs no escape.
                // U+2028 and U+2029 are escaped as well because JavaScript treats them as line
                // breaks.
                String replacement = c < 128 ? replacements[c] : c == 8232 ? "\\u2028" : c == 8233 ? "\\u2029" : null;
                if (replacement != null) {
                    if (last < index) {
                        buffer.Y(last, index, str);
                    }
                    buffer.Y(0, replacement.length(), replacement);
                    last = index + 1;
                }
            }
            if (last < length) {
                buffer.Y(last, length, str);
            }
            buffer.T(34);
            // skip the leading quote, keep the trailing one
            buffer.readByte();
            try {
                // Reads all remaining bytes, which leaves the buffer empty for the next name.
                byteStrings[i] = new ByteString(buffer.j(buffer.b));
            } catch (EOFException e) {
                // The buffer always holds the bytes just written, so EOF here is treated as
                // impossible.
                throw new AssertionError(e);
            }
        }
        return new MediaControllerHolder(1, (String[]) strings.clone(), Options.of(byteStrings));
    }

    @Override // unnamed.Converter
    public final Object convert(Object responseBody) {
        try {
            ResponseBody responseBody2 = (ResponseBody) responseBody;
            BufferedSource source = responseBody2.source();
            String body;
            try {
                MediaType mediaType = responseBody2.contentType();
                Charset charset = StandardCharsets.UTF_8;
                if (mediaType != null) {
                    // A malformed or unsupported charset name throws IllegalArgumentException and
                    // is ignored, so UTF-8 stays.
                    try {
                        String name = mediaType.charset;
                        if (name != null) {
                            charset = Charset.forName(name);
                        }
                    } catch (IllegalArgumentException unused) {
                    }
                }
                // a byte order mark overrides the declared charset
                switch (source.select(Util.UNICODE_BOMS)) {
                    // -1 means no byte order mark, so the declared charset is kept.
                    case -1:
                        break;
                    case 0:
                        charset = StandardCharsets.UTF_8;
                        break;
                    case 1:
                        charset = StandardCharsets.UTF_16BE;
                        break;
                    case 2:
                        charset = StandardCharsets.UTF_16LE;
                        break;
                    case 3:
                        charset = Util.UTF_32_BE;
                        break;
                    case 4:
                        charset = Util.UTF_32_LE;
                        break;
                    default:
                        throw new AssertionError();
                }
                body = source.readString(charset);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                }
            }
            source.close();
            BaseResponse baseResponse = (BaseResponse) ((com.google.gson.a) this.first).c(body, BaseResponse.class);
            // The body is closed before the ApiException because nothing else closes it on this
            // path.
            if (!baseResponse.getSuccess()) {
                responseBody2.close();
                throw new ApiException(baseResponse.getCode(), baseResponse.getMsg());
            }
            MediaType contentType = responseBody2.contentType();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String name = contentType.charset;
                    if (name != null) {
                        charset = Charset.forName(name);
                    }
                } catch (IllegalArgumentException unused) {
                }
            }
            JsonReader jsonReader = new JsonReader(new InputStreamReader(new ByteArrayInputStream(body.getBytes()), charset));
            // JSON leniency follows the Gson instance's setting.
            jsonReader.lenient = ((com.google.gson.a) this.first).k;
            Object result;
            try {
                result = ((com.google.gson.b) this.second).b(jsonReader);
            } catch (Throwable th) {
                try {
                    responseBody2.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            responseBody2.close();
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends through the Messenger in first, so it works only on a holder built from a binder. arg1
     * is always 1, and replies go to the given messenger.
     */
    public final void sendMessage(Messenger messenger, int what, Bundle data) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(data);
        message.replyTo = messenger;
        ((Messenger) this.first).send(message);
    }

    @Override // unnamed.InstanceCreator
    public final Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.first);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + (Class) this.first + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 3 has its own format, printing first as the name and second as the version.
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder("RomInfo{name=");
                sb.append((String) this.first);
                sb.append(", version=");
                return StringUtil.concat(sb, (String) this.second, "}");
            default:
                return super.toString();
        }
    }

    public MediaControllerHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The arguments are stored crosswise: obj goes into second and the serializable into first.
     */
    public MediaControllerHolder(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.second = obj;
        this.first = serializable;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
