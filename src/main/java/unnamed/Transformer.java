/*
 * Single-method contract turning a RequestChain into an HttpResponse.
 */
package unnamed;

public interface Transformer {

    HttpResponse transform(RequestChain tag);
}
