// Stand-in for the hosted publish/subscribe service's client, in-process, for builds without
// that service.
package se.galmevik.sprayordye;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Channels live in this process only: publish hands the message straight to every callback
 * subscribed to the channel and keeps it in the channel's history.
 */
class Pubnub
{
	private final Map<String, List<Callback>> _subscribers = new HashMap<String, List<Callback>>();
	private final Map<String, List<JSONObject>> _history = new HashMap<String, List<JSONObject>>();

	public synchronized void subscribe( String channel, Callback callback )
	{
		_subscribers.computeIfAbsent( channel, k -> new ArrayList<Callback>() ).add( callback );
	}

	public synchronized void publish( String channel, JSONObject message )
	{
		_history.computeIfAbsent( channel, k -> new ArrayList<JSONObject>() ).add( message );
		List<Callback> list = _subscribers.get( channel );
		if ( list != null )
		{
			// A copy, so a callback may subscribe while messages are delivered.
			for ( Callback callback : new ArrayList<Callback>( list ) )
			{
				callback.execute( message );
			}
		}
	}

	/**
	 * The last limit messages of the channel, oldest first; empty for an unknown channel or a
	 * limit below 1.
	 */
	public synchronized JSONArray history( String channel, int limit )
	{
		JSONArray result = new JSONArray();
		List<JSONObject> kept = _history.get( channel );
		if ( kept == null || limit < 1 )
		{
			return result;
		}
		for ( int i = Math.max( 0, kept.size() - limit ); i < kept.size(); ++i )
		{
			result.put( kept.get( i ) );
		}
		return result;
	}
}
