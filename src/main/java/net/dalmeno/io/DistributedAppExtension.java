/*
 * Picks the distributed app extension for the running system by checking whether the os.name
 * property contains each constant's display name, in declaration order. For example, "Mac OS X"
 * contains "OS X" and so gives dmg. toString returns the extension.
 */
package net.dalmeno.io;

public enum DistributedAppExtension
{
	OSX		("OS X"		, "dmg"), 
	WINDOWS	("Windows"	, "exe"), 
	LINUX	("Linux"	, "tar.gz"); 
	
	private String osName;
	private String extension;
	
	private DistributedAppExtension(String osName, String extension)
	{
		this.osName = osName;
		this.extension = extension;
	}
	
	public String getOSName()
	{
		return osName;
	}
	
	@Override
	public String toString()
	{
		return extension;
	}
	
	
	public static DistributedAppExtension getExtensionForPlatform()
	{
		String osName = System.getProperty("os.name");
		
		for(DistributedAppExtension extension : values())
		{
			if(osName.contains(extension.getOSName()))
			{
				return extension;
			}
		}
		
		// Names matching none of the constants but ending in "nix" fall back to Linux; anything
		// else throws.
		if(osName.endsWith("nix"))
		{
			return LINUX;
		}
		
		throw new UnsupportedOperationException("No extension exists for the operating system " + osName);
	}
}
