package listener;

/** Click on a section header's select-all toggle (the position is the section index). */
public interface SectionListener extends ItemClickListener {
}
