package se.galmevik.sprayordye;

class bb_random{
static int g_Seed;
static public float g_Rnd(){
	// Linear congruential step; int overflow wraps.
	g_Seed=g_Seed*1664525+1013904223;
	// The top 24 bits fit a float exactly, so the result stays below 1.
	return (float)(g_Seed>>>8)/16777216.0f;
}
static public float g_Rnd2(float t_low,float t_high){
	return t_low+g_Rnd()*(t_high-t_low);
}
}
