// Stand-in for the hosted publish/subscribe service's client, in-process, for builds without
// that service.
package se.galmevik.sprayordye;

import org.json.JSONObject;

/**
 * Receives each message published on a channel it is subscribed to.
 */
interface Callback
{
	boolean execute( JSONObject message );
}
