package gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows folders and the files whose names end with an extension.
 */
public final class ExtensionFileFilter extends FileFilter {

	private String extension;
	private String description;

	public ExtensionFileFilter(String extension, String description) {
		this.extension = extension;
		this.description = description;
	}

	public boolean accept(File file) {
		// Folders always pass so the user can browse into them; the name match is case-sensitive
		// and adds no dot.
		return file.isDirectory() || file.getName().endsWith(extension);
	}

	public String getDescription() {
		return description;
	}
}
