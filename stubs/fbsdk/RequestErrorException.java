// Stand-in for the Facebook SDK (sign-in service, not rebuilt) under a renamed package: the error a
// Graph request answered, with that answer (e = type, c = code, c() = message).
package fbsdk;

import com.facebook.FacebookException;

public class RequestErrorException extends FacebookException {
    public final RequestError requestError;

    public RequestErrorException(RequestError requestError, String message) {
        super(message);
        this.requestError = requestError;
    }

    public static final class RequestError {
        public final String e;
        public final int c;
        private final String message;

        public RequestError(String type, int code, String message) {
            this.e = type;
            this.c = code;
            this.message = message;
        }

        public String c() {
            return message;
        }
    }
}
