/*
 * Clamps an int into min..max, checking the lower bound first.
 */
package se.galmevik.sprayordye;

class bb_math{
static public int g_Clamp(int t_n,int t_min,int t_max){
	if(t_n<t_min){
		return t_min;
	}
	if(t_n>t_max){
		return t_max;
	}
	return t_n;
}
}
