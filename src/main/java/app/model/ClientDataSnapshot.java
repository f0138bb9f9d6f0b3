/*
 * Builds a snapshot by reading six values from a Reader in a fixed order: label, kind, timestamp,
 * rank, score, level. A JSONException is logged, and any field not yet read keeps its default of 0
 * or null.
 */
package app.model;

import codec.Parser;
import codec.Reader;

import log.Logger;

import org.json.JSONException;

public final class ClientDataSnapshot{
	public static final Parser<ClientDataSnapshot> PARSER = new ClientDataSnapshotParser();

	public int kind;
	public int rank;
	public int score;
	public int level;
	public String label;
	public long timestamp;

  public ClientDataSnapshot(Reader reader){
    try{
	    this.label = reader.readString();
	    this.kind = reader.readInt();
	    this.timestamp = reader.readLong();
	    this.rank = reader.readInt();
	    this.score = reader.readInt();
	    this.level = reader.readInt();
    }catch (JSONException e){
      Logger.error("CFToClientDS", e);
    }
  }

	public final int getKind(){
		return kind;
	}

	public final int getRank(){
		return rank;
	}

}
