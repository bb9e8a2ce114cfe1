/*
 * Holds a section title, an optional section number and the Note items under it. The two-argument
 * constructor leaves sectionNo null.
 */
package taj.zub.pktrade;

import java.util.List;

import taj.zub.pktrade.database.Note;

public class Section {

    private String sectionNo;
    private String sectionTitle;
    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through here.
     */
    private List<Note> allItemsInSection;

    public Section(String sectionTitle, List<Note> allItemsInSection) {
        this.sectionTitle = sectionTitle;
        this.allItemsInSection = allItemsInSection;
    }

    public Section(String sectionNo, String sectionTitle, List<Note> allItemsInSection) {
        this.sectionNo = sectionNo;
        this.sectionTitle = sectionTitle;
        this.allItemsInSection = allItemsInSection;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public List<Note> getAllItemsInSection() {
        return allItemsInSection;
    }

    public void setAllItemsInSection(List<Note> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }
}
