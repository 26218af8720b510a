/*
 * Round-trips one v4 and one v6 limit response through the compact protocol, each into a fresh
 * empty instance, and prints what was read back; the v6 one also carries the optional limit id.
 */
package dev.galmebex.liminator;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

/** Writes one response of each version with the compact protocol and prints what reads back. */
public class Example {
  public static void main(String[] args) throws Exception {
    // The serializer and deserializer are reused for both versions; the writer and reader must
    // share a protocol, here compact, or the bytes would not parse.
    TSerializer serializer = new TSerializer(new TCompactProtocol.Factory());
    TDeserializer deserializer = new TDeserializer(new TCompactProtocol.Factory());

    dev.galmebex.liminator.v4.LimitResponse v4 = new dev.galmebex.liminator.v4.LimitResponse("requests", 40, 10);
    dev.galmebex.liminator.v4.LimitResponse v4Read = new dev.galmebex.liminator.v4.LimitResponse();
    deserializer.deserialize(v4Read, serializer.serialize(v4));
    System.out.println("v4: " + v4Read);

    dev.galmebex.liminator.v6.LimitResponse v6 = new dev.galmebex.liminator.v6.LimitResponse("requests", 40, 10).setLimitId("lim-7");
    dev.galmebex.liminator.v6.LimitResponse v6Read = new dev.galmebex.liminator.v6.LimitResponse();
    deserializer.deserialize(v6Read, serializer.serialize(v6));
    System.out.println("v6: " + v6Read);
  }
}
