/*
 * Opens a file with the desktop's default application in the background, waits two seconds, then
 * ends the whole program; if opening fails, an error dialog is shown instead. Its toString
 * supplies DownloadDialog's button label.
 */
package net.dalmeno.download;

import java.awt.Desktop;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class InstallUpdateTask extends SwingWorker<Void, Void>{

	private File file;
	
	public InstallUpdateTask(File fileToOpen){
		file = fileToOpen;
	}
	
	@Override
	protected Void doInBackground() throws Exception{
		try{
			Desktop.getDesktop().open(file);
			Thread.sleep(2000);
			System.exit(0);
        }catch (Exception e){
            JOptionPane.showMessageDialog(new JFrame("Could not Intall File"), "An error occurred while installing the file:\n\n" + e.getMessage(), "Could not Intall File", JOptionPane.ERROR_MESSAGE);
        }
		return null;
	}
	
	@Override
	public String toString(){
		return "Quit & Install Update";
	}
	
}
