/*
 * Wraps one named channel of the shared client in MNet_Pubnub._pubnub. Send wraps a string in a
 * JSON object under _jsonKey and publishes it. Subscribe registers the inner Receiver, which
 * queues each incoming string, and Fetch refills a separate queue from the channel's history.
 * Callers drain both queues oldest first through NextMessage and NextFetch.
 */
package se.galmevik.sprayordye;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MNet_PubnubChannel
{
	String _channelID;
	
	Receiver			_receiver;
	Deque<String>		_messages;
	Deque<String>		_history;
	int 				_isConnected;
	int					_isFetching;
	/**
	 * The single key under which message text is stored in every JSON object sent and read back.
	 */
	String				_jsonKey;

	MNet_PubnubChannel( String id )
	{
	    _channelID = id;
		_receiver = new Receiver();
		_messages = new ArrayDeque<String>();
		_history = new ArrayDeque<String>();
		_isConnected = 1;
		_isFetching = 0;
		_jsonKey = new String( "MNetKey" );
	}

	public void Subscribe()
	{
		MNet_Pubnub._pubnub.subscribe( _channelID, _receiver );
	}
	
	public void Send( String msg )
	{
		JSONObject message = new JSONObject();
		try
		{
			message.put( _jsonKey, msg );
		} catch (JSONException e) {
		}
		MNet_Pubnub._pubnub.publish( _channelID, message );
	}
	
	public int Connected()
	{
		return _isConnected;
	}
	
	public int MessageAvailable()
	{
		return _messages.size();
	}
	
	public String NextMessage()
	{
		// Returns the oldest queued message, or an empty string when none is waiting.
		return MessageAvailable() > 0 ? _messages.pollFirst() : "";
	}
	
	public void Fetch( int amount )
	{
		_isFetching = 1;
		JSONArray response = MNet_Pubnub._pubnub.history( _channelID, amount );
		// Clearing first drops any history entries not yet read by NextFetch.
		_history.clear();
	    try
	    {
			for ( int i = 0; i < response.length(); ++i )
			{
				JSONObject o = response.getJSONObject( i );
				// If an element lacks the key, getString throws, which ends the loop and keeps
				// only the entries read before it.
				_history.addLast( o.getString( _jsonKey ) );
			}
	    } catch ( JSONException e ) {
	    }
		_isFetching = 0;
	}
	
	public int Fetching()
	{
		return _isFetching;
	}
	
	public int FetchAvailable()
	{
		return _history.size();
	}
	
	public String NextFetch()
	{
		return FetchAvailable() > 0 ? _history.pollFirst() : "";
	}
	
	public String ChannelID()
	{
		return _channelID;
	}
	
	class Receiver implements Callback
	{
		@Override
		public boolean execute( JSONObject message )
		{
			try
			{
				// An incoming object without _jsonKey throws here and is not queued.
				_messages.addLast( message.getString( _jsonKey ) );
			} catch (JSONException e) {
			}
		    return true;
		}
	}
	
	
}
