/*
 * Serves as a Retrofit converter that checks the server's BaseResponse envelope before reading the
 * typed body, as a Gson object constructor, as a sender of Messenger messages and as a name and
 * version holder. The constructor used decides what first and second hold, and each method casts
 * them to the type it needs. convert decodes the body once, parses it as BaseResponse to check
 * success, then feeds the same text to the TypeAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cydetia.model.libbase.http.ApiException;
import com.cydetia.model.libbase.http.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;
import retrofit2.Converter;

/**
 * One class in several roles chosen by kind, where first and second mean something different in
 * each. With kind 0 they hold a Messenger and a Bundle, with kind 3 a name and version. convert reads first and second as the Gson instance and
 * adapter; construct reads first as a Class.
 */
public final class EnvelopeConverter implements Converter, ObjectConstructor {
    /**
     * 0 from the binder constructor, 3 from the no-argument one, else whatever the other
     * constructors are given; only toString reads it.
     */
    public final int kind;
    /**
     * Mutable, unlike kind; the no-argument constructor leaves both fields null.
     */
    public Object first;
    public Object second;

    public EnvelopeConverter(IBinder iBinder, Bundle bundle) {
        this.kind = 0;
        // The Messenger wraps the binder so sendMessage can post to the process behind it.
        this.first = new Messenger(iBinder);
        this.second = bundle;
    }

    public EnvelopeConverter() {
        this.kind = 3;
    }

    @Override // retrofit2.Converter
    public final Object convert(Object value) {
        try {
            ResponseBody responseBody = (ResponseBody) value;
            BufferedSource source = responseBody.source();
            String body;
            try {
                MediaType mediaType = responseBody.contentType();
                Charset charset = StandardCharsets.UTF_8;
                if (mediaType != null) {
                    // A malformed or unsupported charset name throws IllegalArgumentException and
                    // is ignored, so UTF-8 stays.
                    try {
                        String name = mediaType.parameter("charset");
                        if (name != null) {
                            charset = Charset.forName(name);
                        }
                    } catch (IllegalArgumentException unused) {
                    }
                }
                // a byte order mark overrides the declared charset
                charset = Util.readBomAsCharset(source, charset);
                // Reads the whole body into memory; the source is consumed, so the typed read
                // below works on this string.
                body = source.readString(charset);
            } catch (Throwable th) {
                // Closes the source on failure, attaching any close error to the original, which
                // is then rethrown.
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
            // First pass: only the envelope's success, code and msg are used here.
            BaseResponse baseResponse = (BaseResponse) ((Gson) this.first).fromJson(body, BaseResponse.class);
            // The body is closed before the ApiException because nothing else closes it on this
            // path.
            if (!baseResponse.getSuccess()) {
                responseBody.close();
                throw new ApiException(baseResponse.getCode(), baseResponse.getMsg());
            }
            // Only the content type decides this charset; the text is encoded and decoded with it,
            // so the adapter reads the same characters as a stream.
            MediaType contentType = responseBody.contentType();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String name = contentType.parameter("charset");
                    if (name != null) {
                        charset = Charset.forName(name);
                    }
                } catch (IllegalArgumentException unused) {
                }
            }
            // JSON leniency follows the Gson instance's setting.
            JsonReader jsonReader = ((Gson) this.first).newJsonReader(new InputStreamReader(new ByteArrayInputStream(body.getBytes(charset)), charset));
            Object result;
            try {
                // Second pass: the adapter reads the full JSON as whatever type it was built for.
                result = ((TypeAdapter) this.second).read(jsonReader);
            } catch (Throwable th) {
                try {
                    responseBody.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                // Closes the body and rethrows the read error unchanged.
                throw th;
            }
            responseBody.close();
            return result;
        } catch (Throwable th) {
            // ApiException, IO and parse errors leave convert as they were, not wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends through the Messenger in first, so it works only on a holder built from a binder. arg1
     * is always 1, and replies go to the given messenger.
     */
    public final void sendMessage(Messenger messenger, int what, Bundle data) throws RemoteException {
        // Takes a pooled Message instead of allocating one.
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(data);
        message.replyTo = messenger;
        ((Messenger) this.first).send(message);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        try {
            // Gson's UnsafeAllocator creates the instance without running any constructor, so
            // fields keep default values until Gson fills them.
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.first);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + this.first + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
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
                // e.g. first "A" and second "1" print RomInfo{name=A, version=1}.
                return sb.append((String) this.second).append("}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * General form: kind and both values exactly as given.
     */
    public EnvelopeConverter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first: the serializable goes into first.
     */
    public EnvelopeConverter(Object second, Serializable first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause while the original throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
