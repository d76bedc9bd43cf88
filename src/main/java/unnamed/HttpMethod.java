/*
 * Six HTTP request methods, held as enum constants in declaration order.
 */
package unnamed;

public enum HttpMethod {
    DELETE,
    GET,
    HEAD,
    POST,
    PUT,
    OPTIONS
}
