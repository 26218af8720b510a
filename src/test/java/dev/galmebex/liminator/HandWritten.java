package dev.galmebex.liminator;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TMemoryBuffer;

/** Test helper: writes a struct field by field with TBinaryProtocol's own calls, then reads it into a response. */
public class HandWritten {
  /** Each field is {id, type, value}; an I64 value is a Long, a STRING one a String. */
  public static <T extends TBase<?, ?>> T read(T into, Object[]... fields) throws Exception {
    TMemoryBuffer buf = new TMemoryBuffer(64);
    TBinaryProtocol p = new TBinaryProtocol(buf);
    p.writeStructBegin(new TStruct("LimitResponse"));
    for (Object[] f : fields) {
      p.writeFieldBegin(new TField("", (byte) f[1], (short) f[0]));
      if (f[2] instanceof Long) p.writeI64((Long) f[2]); else p.writeString((String) f[2]);
      p.writeFieldEnd();
    }
    p.writeFieldStop();
    p.writeStructEnd();
    into.read(new TBinaryProtocol(buf));
    return into;
  }
}
