// Part of the stub backend (stands in for the app's remote server): command-line start.
package stubserver;

/** java -cp <classes> stubserver.Main [port]   (port 0 = any free port; default 18080). */
public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }
}
