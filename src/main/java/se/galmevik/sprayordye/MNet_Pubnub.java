package se.galmevik.sprayordye;

/**
 * Holds the one publish/subscribe client that every MNet_PubnubChannel uses.
 */
class MNet_Pubnub
{
	static Pubnub _pubnub = new Pubnub();
}
