// Stand-in for a Play services client: the connected service it calls.
package remote;

public class RemoteClient {
    public final Object service;

    public RemoteClient(RemoteService service) {
        this.service = service;
    }
}
