/*
 * Callbacks for events carrying payloads of different shapes: ints, strings, an object or a
 * ProtocolPayload, most alongside an int what code.
 */
package unnamed;

public interface ProtocolEventHandler {
  void onPayload(int what, ProtocolPayload payload);

  void onIntPair(int what, int val);

  void onStringQuad(int what, String s1, String s2, String s3);

  void onObject(Object object);

  void onSingleInt(int val);

  void onRecord(ProtocolPayload payload);

  void onIntRange(int what, int val);

  void onEmpty();

  void onStringPair(int what, String s);

  void onStringTriple(int what, String s1, String s2, String s3);

  void onIntSet(int what, int val);

  void onIntValue(int int1, int int2);
}
