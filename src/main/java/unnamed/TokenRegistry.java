/*
 * Hands out sequential string ids for pending requests, stores each request in a map under its id,
 * and builds random alphanumeric keys. A lazily created shared instance is reachable through
 * getInstance. The id counter is static, so every instance draws from the same sequence.
 */
package unnamed;

import java.util.HashMap;

public class TokenRegistry {

	public static int idCounter;                  // Increments with every id generated

	public static TokenRegistry instance;
	public static TokenRegistry getInstance() {
		if(instance == null) instance = new TokenRegistry();
		return instance;
	}

	/**
	 * Generate an incremented id
	 */
	public static int nextId() {
		// Pre-increment makes the first id 1, and later ids count up from there.
		return ++idCounter;
	}

	/**
	 * Link to PendingRequests
	 */
	public HashMap<String, PendingRequest> pending = new HashMap<String, PendingRequest>();

	public final String allowedChars;

	public TokenRegistry() {
		allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	}

	public static class PendingRequest {
		public SessionHandle session;
		public RequestHandle request;
		public String key;
	}

	/**
	 * Registers a request under a newly generated id and returns that id
	 */
	public String register(PendingRequest request) {

		int id = nextId();
		try {
			// The key is the id in decimal, so the third registration is stored under "3".
			pending.put(""+id, request);
		} catch (Throwable th) {
			th.printStackTrace();
		}

		return ""+id;

	}

	public String randomKey() {
		// Math.random() * 20 + 3 lies in [3, 23), and ceil turns that into a length from 3 to 23
		// characters.
		int max = (int)Math.ceil((Math.random() * 20) + 3);

		final String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		final int N = alphabet.length();

		StringBuffer str = new StringBuffer();

		for (int i = 0; i < max; i++) {
			// The index lies in 0 to 61, so each character is a letter of either case or a digit.
			str.append((alphabet.toCharArray())[(int) (Math.random() * N)]);
		}

		return str.toString();

	}

}
