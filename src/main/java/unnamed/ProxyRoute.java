/*
 * A value object for one connection route: the server address, the proxy to use and the resolved
 * socket address. The address and socket address must not be null. The proxy may be null, and
 * equals and hashCode handle it through null-safe Objects methods, so two routes with null proxies
 * can still compare equal.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

public final class ProxyRoute {
	public final InetSocketAddress socketAddress;

	public final Proxy proxy;

	public final ServerAddress address;

	public ProxyRoute(ServerAddress address, Proxy proxy, InetSocketAddress socketAddress) {
		if (address == null) {
			throw new NullPointerException("address == null");
		}
		if (socketAddress == null) {
			throw new NullPointerException("inetSocketAddress == null");
		}
		this.address = address;
		this.proxy = proxy;
		this.socketAddress = socketAddress;
	}

	@Override
	public final boolean equals(Object obj) {
		// The instanceof test also rejects null.
		if (!(obj instanceof ProxyRoute)) {
			return false;
		}
		ProxyRoute other = (ProxyRoute) obj;
		return other.address.equals(address) && Objects.equals(other.proxy, proxy)
				&& other.socketAddress.equals(socketAddress);
	}

	@Override
	public final int hashCode() {
		// Starts at 17 and folds in each field with factor 31. The fields are the ones equals
		// compares, so equal routes always hash alike.
		int result = 17;
		result = 31 * result + address.hashCode();
		result = 31 * result + Objects.hashCode(proxy);
		result = 31 * result + socketAddress.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		// Shows only the socket address, so routes that differ only in proxy or address print the
		// same.
		return "Route{" + socketAddress + "}";
	}
}
