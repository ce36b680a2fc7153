// Stand-in for Volley's StringRequest: method (0 GET, 1 POST), url and headers.
package d.d.b.u;

import java.util.HashMap;
import java.util.Map;

import d.d.b.o.a;
import d.d.b.o.b_2;

public class h {
    public final int method;
    public final String url;

    public h(int method, String url, b_2<String> listener, a errorListener) {
        this.method = method;
        this.url = url;
    }

    public Map<String, String> h() throws d.d.b.a {
        return new HashMap<>();
    }
}
