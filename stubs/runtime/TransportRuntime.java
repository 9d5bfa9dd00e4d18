// Stand-in for the data transport runtime: makes named transports that keep the events they send.
package runtime;

import callbacks.CompletionCallback;
import crash.EventTransformer;

import java.util.ArrayList;
import java.util.List;

import transport.Encoding;
import transport.Event;
import transport.TransportFactory;

public class TransportRuntime implements TransportFactory {
    public final List<Transport> transports = new ArrayList<>();

    public synchronized Transport newTransport(String name, Encoding encoding, EventTransformer transformer) {
        Transport transport = new Transport(name, encoding, transformer);
        transports.add(transport);
        return transport;
    }

    public static class Transport {
        public final String name;
        public final Encoding encoding;
        private final EventTransformer transformer;
        public final List<Event> events = new ArrayList<>();
        public final List<byte[]> sent = new ArrayList<>();

        Transport(String name, Encoding encoding, EventTransformer transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        /** Sends the event's transformed payload, then tells the callback (with the error if it failed). */
        public synchronized void schedule(Event event, CompletionCallback callback) {
            try {
                sent.add(transformer.apply(event.payload));
                events.add(event);
            } catch (Exception e) {
                callback.onSchedule(e);
                return;
            }
            // Tells the callback on the calling thread before schedule returns, unlike the data
            // transport's default scheduler, which reports later from its executor.
            callback.onSchedule(null);
        }
    }
}
