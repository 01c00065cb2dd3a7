/*
 * Static front for the BBGame in g__game, which bbInit assigns and which every call here needs.
 */
package se.galmevik.sprayordye;

class bb_app{
static BBGame g__game;
static c_App g__app;
static int g__updateRate;
static c_GameDelegate g__delegate;
static public int g_EndApp(){
	bb_std_lang.error("");
	return 0;
}
static public int g_Millisecs(){
	return g__game.Millisecs();
}
static public String g_LoadState(){
	return g__game.LoadState();
}
static public int g_SetUpdateRate(int t_hertz){
	// Caching the rate lets g_UpdateRate answer without asking the game.
	g__updateRate=t_hertz;
	g__game.SetUpdateRate(t_hertz);
	return 0;
}
static public int g_SaveState(String t_state){
	return g__game.SaveState(t_state);
}
static public int g_UpdateRate(){
	return g__updateRate;
}
}
