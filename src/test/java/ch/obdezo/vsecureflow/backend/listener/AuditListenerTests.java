/*
 * Changes entities through the repositories, then reads the Audit rows back by entity id and class
 * simple name. The tests cover the rows written for insert, update and delete, how a link to
 * another entity is recorded, that audit rows share the transaction of the change, and that saving
 * an Audit produces no rows about itself.
 */
package ch.obdezo.vsecureflow.backend.listener;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import ch.obdezo.vsecureflow.backend.entity.Audit;
import ch.obdezo.vsecureflow.backend.entity.SecurityGroup;
import ch.obdezo.vsecureflow.backend.entity.SecurityUserGroup;
import ch.obdezo.vsecureflow.backend.enums.AuditType;
import ch.obdezo.vsecureflow.backend.repository.AuditRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityGroupRepository;
import ch.obdezo.vsecureflow.backend.repository.SecurityUserGroupRepository;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.support.TransactionTemplate;

@SpringBootTest
class AuditListenerTests {

    @Autowired SecurityGroupRepository groups;
    @Autowired SecurityUserGroupRepository userGroups;
    @Autowired AuditRepository audits;
    @Autowired TransactionTemplate transaction;

    @Test
    void createRenameAndDeleteOfAGroupAreWrittenAsAuditRows() {
        SecurityGroup group = new SecurityGroup();
        group.setName("admins");
        Long id = groups.save(group).getId();
        SecurityGroup saved = groups.findById(id).orElseThrow();
        saved.setName("staff");
        // saved is detached, so this save merges it and Hibernate compares old and new state,
        // which yields UPDATE rows for name and updatedAt.
        groups.save(saved);
        // The delete records each non-null field of the last state with a null new value, so the
        // name row goes from "staff" to null.
        groups.deleteById(id);

        List<Audit> rows = audits.findByEntityIdAndEntityName(id, "SecurityGroup");
        // contains is used rather than containsExactly because CREATE and DELETE also write rows
        // for fields such as createdAt and deleted.
        assertThat(rows).extracting(Audit::getType, Audit::getFieldName, Audit::getPreviousValue, Audit::getNewValue)
                .contains(tuple(AuditType.CREATE, "name", null, "admins"),
                        tuple(AuditType.UPDATE, "name", "admins", "staff"),
                        tuple(AuditType.DELETE, "name", "staff", null));
        assertThat(rows).filteredOn(row -> row.getType() == AuditType.UPDATE).extracting(Audit::getFieldName)
                .containsOnly("name", "updatedAt");
        // The version is skipped by its index and the link sets because they are collection types.
        assertThat(rows).extracting(Audit::getFieldName).doesNotContain("version", "groupRoles", "userGroups");
    }

    @Test
    void aLinkedEntityIsWrittenAsItsId() {
        SecurityGroup group = groups.save(new SecurityGroup());
        SecurityUserGroup link = new SecurityUserGroup();
        link.setSecurityGroup(group);
        Long id = userGroups.save(link).getId();

        List<Audit> rows = audits.findByEntityIdAndEntityName(id, "SecurityUserGroup");
        // The linked group is stored as its id in text, so a group with id 12 gives "12".
        assertThat(rows).extracting(Audit::getFieldName, Audit::getNewValue)
                .contains(tuple("securityGroup", String.valueOf(group.getId())));
        // securityUser was left null, so the insert compares null with null and writes no row for
        // it.
        assertThat(rows).extracting(Audit::getFieldName).doesNotContain("securityUser");
    }

    @Test
    void auditRowsRollBackWithTheChange() {
        SecurityGroup group = new SecurityGroup();
        group.setName("temporary");
        transaction.executeWithoutResult(status -> {
            // saveAndFlush forces the insert, and with it the audit rows, to run before the
            // rollback.
            groups.saveAndFlush(group);
            status.setRollbackOnly();
        });

        // The rolled-back insert still left its id on the object; finding no audit rows under that
        // id shows they rolled back as well.
        assertThat(audits.findByEntityIdAndEntityName(group.getId(), "SecurityGroup")).isEmpty();
    }

    @Test
    void savingAnAuditWritesNoAuditRowAboutIt() {
        Audit audit = new Audit();
        audit.setType(AuditType.CREATE);
        audit.setEntityName("Manual");
        audit.setFieldName("note");
        Long id = audits.save(audit).getId();

        // No rows under the Audit's own id and class name shows that saving an Audit writes no
        // audit rows about itself.
        assertThat(audits.findByEntityIdAndEntityName(id, "Audit")).isEmpty();
    }
}
