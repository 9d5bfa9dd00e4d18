// Stand-in for a measurement service component: a component with a logger.
package analytics;

public class ServiceComponent extends LoggingComponent {
}
