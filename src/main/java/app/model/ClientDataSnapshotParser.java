/*
 * Adapts the ClientDataSnapshot constructor to the Parser interface, building one new object for
 * each parse call.
 */
package app.model;

import codec.Parser;
import codec.Reader;

public final class ClientDataSnapshotParser implements Parser<ClientDataSnapshot>{
  @Override
  public final ClientDataSnapshot parse(Reader reader){
    return new ClientDataSnapshot(reader);
  }
}
