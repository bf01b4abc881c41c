/*
 * Holds the request counter, graph processor and job scope in final fields; it has the same shape
 * as RequestMonitor and adds no behaviour.
 */
package frames;

import coroutines.JobScope;
import streams.GraphProcessorImpl;

public class RequestSubmitter {
    public final RequestCounter counter;
    public final GraphProcessorImpl processor;
    public final JobScope scope;

    public RequestSubmitter(RequestCounter counter, GraphProcessorImpl processor, JobScope scope) {
        this.counter = counter;
        this.processor = processor;
        this.scope = scope;
    }
}
