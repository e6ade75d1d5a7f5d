// Stand-in for Facebook SDK internals (not rebuilt): the login client; Request is one login.
package com.facebook.login;

import java.util.HashSet;
import java.util.Set;

public class LoginClient {
    public static class Request {
        public final Set<String> permissions = new HashSet<>();
    }
}
