// Stand-in for Glide's RequestManager.
package d.e.a;

public class k {
    k() {}

    public j g(String path) {
        return new j(path);
    }
}
