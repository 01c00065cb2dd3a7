package se.galmevik.sprayordye;

class bb_data{
static public String g_FixDataPath(String t_path){
	// Paths with a scheme, or starting with "./" or "/", are used as given; others go to the data folder.
	int t_i=t_path.indexOf(":/",0);
	if(t_i!=-1 && t_path.indexOf("/",0)==t_i+1){
		return t_path;
	}
	if(t_path.startsWith("./") || t_path.startsWith("/")){
		return t_path;
	}
	return "monkey://data/"+t_path;
}
}
